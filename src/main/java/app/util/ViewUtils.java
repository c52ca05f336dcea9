/*
 * Inset padding and error logging helpers; applySystemInsets and reportError simply forward to
 * applyInsets and onError.
 */
package app.util;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** View and error helpers shared by screens and dispatchers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Pads the view by the system bars' insets: the top one when top is set, the bottom one when
     * bottom is set, on top of the padding it already has. The last argument is not used.
     */
    public static void applyInsets(View view, boolean top, boolean bottom, int unused) {
        // The padding is read once here, so each inset pass adds to the original: a top padding of
        // 8 and a status bar of 24 stay 32 however often insets arrive, never 56.
        final int left = view.getPaddingLeft(), paddingTop = view.getPaddingTop();
        final int right = view.getPaddingRight(), paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, paddingTop + (top ? bars.top : 0), right, paddingBottom + (bottom ? bars.bottom : 0));
            // Returned unconsumed, so child views still receive the insets.
            return insets;
        });
        // Asks for a new pass so the listener runs even if insets were dispatched before it was
        // set.
        ViewCompat.requestApplyInsets(view);
    }

    public static void applySystemInsets(View view, boolean top, boolean bottom, int unused) {
        applyInsets(view, top, bottom, unused);
    }

    /** An error no one else handled: logged, the app keeps running. */
    public static void onError(Throwable error) {
        Log.e("ViewUtils", "Unhandled error", error);
    }

    public static void reportError(Throwable error) {
        onError(error);
    }
}
