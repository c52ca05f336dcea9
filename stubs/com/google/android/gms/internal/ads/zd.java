// Stand-in for an ad SDK internal future task (not served here).
package com.google.android.gms.internal.ads;

/** A task joining two results. */
public final class zd implements RI {
    public final RI first;
    public final RI second;
    public final int kind;

    public zd(RI first, RI second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
