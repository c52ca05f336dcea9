// Stand-in for an ad SDK internal future task (not served here).
package com.google.android.gms.internal.ads;

/** A task chained on two results. */
public final class kd implements RI {
    public final RI first;
    public final qn transform;
    public final RI second;
    public final int kind;

    public kd(RI first, qn transform, RI second, int kind) {
        this.first = first;
        this.transform = transform;
        this.second = second;
        this.kind = kind;
    }
}
