// Stand-in for the Pangle SDK's binder pool (not served here).
package com.bytedance.sdk.openadsdk.multipro.aidl;

import android.os.IBinder;

/** Gives the binder of a service of the SDK's other process; there is none here. */
public final class nz_2 {
    private static final nz_2 POOL = new nz_2();

    public static nz_2 nz() {
        return POOL;
    }

    public IBinder nz(int code) {
        return null;
    }
}
