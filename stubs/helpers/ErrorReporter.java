// Stand-in for an error-reporting helper: logs the exception.
package helpers;

import android.util.Log;

/** Reports a caught exception to the log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Exception e) {
        Log.w("ErrorReporter", e);
    }
}
