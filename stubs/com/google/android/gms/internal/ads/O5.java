// Stand-in for an ad SDK internal pending service result (not served here).
package com.google.android.gms.internal.ads;

/** The result of a service request, filled in by the callbacks. */
public final class O5 {
    public final U2_2 holder;
    public volatile Object result;
    public volatile Throwable error;

    public O5(U2_2 holder) {
        this.holder = holder;
    }
}
