// Stand-in for the embedded scanner library's capture manager (renamed copy): shows camera errors and closes its activity.
package scanner.camera;

import android.app.Activity;
import android.app.AlertDialog;

/** Handles camera events for a capture activity. */
public class CaptureHandler {
    public final Activity activity;
    public boolean finishOnClose;

    public CaptureHandler(Activity activity) {
        this.activity = activity;
    }

    /** Shows the message; the activity finishes when it is dismissed. */
    public void showMessage(String message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> activity.finish())
                .setOnCancelListener(d -> activity.finish())
                .show();
    }
}
