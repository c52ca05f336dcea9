// Stand-in for the ad SDK's debug logger (not served here).
package app.adlog;

import android.util.Log;

/** Debug logging of the ads runtime. */
public final class AdsLog {
    private AdsLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
