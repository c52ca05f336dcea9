// Stand-in for the Pangle SDK's logger (not served here).
package com.bytedance.sdk.openadsdk.utils;

import android.util.Log;

/** Error logging. */
public final class Sk {
    private Sk() {
    }

    public static void hGN(String message) {
        Log.e("Pangle", message);
    }
}
