// Stand-in for the embedded scanner library's ViewfinderView under its renamed fields: the served view plus its preview (i), framing rectangle (j) and preview size (k).
package scanner.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/** The viewfinder drawn over the preview. */
public class ViewfinderView extends com.journeyapps.barcodescanner.ViewfinderView {
    public CameraInstance i;
    public Rect j;
    public PreviewSize k;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
