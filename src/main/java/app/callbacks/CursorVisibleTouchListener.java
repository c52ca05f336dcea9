package app.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

// Touch listener (edit text view) for making the cursor visible on touch.
public final class CursorVisibleTouchListener implements View.OnTouchListener {
    public final EditText editText;

    public CursorVisibleTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.editText.setCursorVisible(true);
        // False leaves the touch unconsumed, so the EditText still handles focus and cursor
        // placement itself.
        return false;
    }
}
