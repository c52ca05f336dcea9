// Stand-in for the ad-measurement SDK's logger (not served here): logs to logcat.
package app.util;

import android.util.Log;

/** Error log. */
public final class OmLogger {
    private OmLogger() {
    }

    public static void error(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
