// Stand-in for an ad SDK internal service connection holder (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Holds a service client (c) for a context (d); b is its lock. */
public final class U2_2 {
    public final Object b = new Object();
    public Object c;
    public final Object d;

    public U2_2(Context context) {
        this.d = context;
    }
}
