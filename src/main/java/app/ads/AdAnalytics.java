/*
 * Routes every event and error to the Android log under the AdAnalytics tag; nothing is sent
 * elsewhere.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

/** The app's event and error log for its ad and screen code: writes to the log and keeps going. */
public final class AdAnalytics {
    public static final AdAnalytics INSTANCE = new AdAnalytics();
    private static final String TAG = "AdAnalytics";

    private AdAnalytics() {
    }

    public static void logError(Throwable error) {
        Log.w(TAG, error);
    }

    /**
     * recordException and logException behave the same as logError: a warning with the stack
     * trace.
     */
    public static void recordException(Throwable error) {
        logError(error);
    }

    public static void logException(Throwable error) {
        logError(error);
    }

    public static void logEvent(AdAnalytics analytics, String name) {
        Log.i(TAG, name);
    }

    public static void logEvent(Bundle params, String name) {
        // The Bundle is appended through its toString, after the event name.
        Log.i(TAG, name + " " + params);
    }
}
