// Stand-in for an ad SDK internal future task (not served here).
package com.google.android.gms.internal.ads;

/** A task chained on one result. */
public final class El implements RI {
    public final RI input;
    public final qn transform;
    public final int kind;

    public El(RI input, qn transform, int kind) {
        this.input = input;
        this.transform = transform;
        this.kind = kind;
    }
}
