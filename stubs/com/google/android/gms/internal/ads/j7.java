// Stand-in for the ad SDK's flag table (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Flags of the ads runtime, read through a store instance (get/read); no remote values arrive. */
public final class j7 {
    /** Signal collection: webview initialisation reporting. */
    public static final f7 A8 = new f7(Boolean.FALSE);
    /** Signal collection: most webview initialisation attempts. */
    public static final f7 B8 = new f7(Integer.valueOf(3));
    /** Banner loads on a background thread. */
    public static final f7 z9 = new f7(Boolean.FALSE);
    public static volatile Context context;

    /** Initialises the flags for the app; the defaults stand. */
    public static void a(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
    }

    public Object get(f7 flag) {
        return flag.m();
    }

    public Object read(f7 flag) {
        return flag.m();
    }
}
