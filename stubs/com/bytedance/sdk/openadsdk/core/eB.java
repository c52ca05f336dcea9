// Stand-in for the Pangle SDK's global context holder (not served here).
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** The application context the SDK was started with, if any. */
public final class eB {
    public static volatile Context context;

    private eB() {
    }

    public static Context nz() {
        return context;
    }
}
