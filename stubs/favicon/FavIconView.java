// Stand-in for the ad SDK's favicon image view (not served here).
package favicon;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view that shows a loaded icon. */
public class FavIconView extends ImageView {
    public static final int STATE_EMPTY = 0;
    public static final int STATE_LOADED = 1;

    public int currentState = STATE_EMPTY;
    public int loadedState = STATE_LOADED;

    public FavIconView(Context context) {
        super(context);
    }

    public FavIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyImage(FavIconView view, BitmapDrawable drawable) {
        view.setImageDrawable(drawable);
    }
}
