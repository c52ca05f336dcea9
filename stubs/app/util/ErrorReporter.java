// Stand-in for the ad SDK's error reporter (not served here): logs the error only.
package app.util;

import android.util.Log;

/** Reports caught errors to logcat. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Exception e) {
        Log.w("ErrorReporter", "Reported error", e);
    }
}
