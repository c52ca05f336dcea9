// Stand-in for the date picker library's wheel view (not served): a vertical wheel of items, dragged and settled on one.
package wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/** Shows its adapter's items around the selected one; dragging moves the selection. */
public class WheelView extends View {
    private static final int VISIBLE = 5;

    public WheelAdapter adapter = new WheelAdapter();
    public boolean dragging;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int initialPosition;
    public int itemHeight;
    public int scrollOffset;
    public final Scroller scroller;
    public int selectedPosition;
    /** Run after the selection changed. */
    public Runnable onSelected;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public WheelView(Context context) {
        super(context);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        itemHeight = Math.round(paint.getTextSize() * 2);
    }

    public void onItemSelected(int position, Object item) {
        selectedPosition = position;
        if (onSelected != null) {
            onSelected.run();
        }
    }

    public void onItemScrolled(int position, Object item) {
    }

    public void scrollToPosition(int position) {
        int size = adapter.items.size();
        if (size == 0) {
            return;
        }
        position = ((position % size) + size) % size;
        scroller.forceFinished(true);
        initialPosition = position;
        scrollOffset = 0;
        selectedPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(itemHeight * VISIBLE, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = adapter.items.size();
        if (size == 0 || itemHeight == 0) {
            return;
        }
        int center = getHeight() / 2;
        int shift = -scrollOffset / itemHeight;
        int rest = -scrollOffset % itemHeight;
        for (int k = -VISIBLE / 2 - 1; k <= VISIBLE / 2 + 1; k++) {
            int pos = (((initialPosition + shift + k) % size) + size) % size;
            paint.setAlpha(k == 0 && rest == 0 ? 255 : 120);
            float y = center + k * itemHeight - rest + paint.getTextSize() / 3;
            canvas.drawText(String.valueOf(adapter.getItem(pos)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += Math.round(event.getY() - lastY);
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Snaps to the nearest item and selects it. */
    private void settle() {
        int size = adapter.items.size();
        if (size == 0 || itemHeight == 0) {
            return;
        }
        int steps = Math.round(-scrollOffset / (float) itemHeight);
        scrollToPosition(initialPosition + steps);
        onItemSelected(selectedPosition, adapter.getItem(selectedPosition));
    }
}
