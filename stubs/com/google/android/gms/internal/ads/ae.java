// Stand-in for the ad SDK's internal logger (not served here): writes to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Ads logging: b debug, e/h warnings and errors, i remote-call failures. */
public final class ae {
    private static final String TAG = "Ads";

    private ae() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
