// Stand-in for an ad SDK internal future task (not served here).
package com.google.android.gms.internal.ads;

/** A task from a source. */
public final class ck implements RI {
    public final PI source;
    public final int kind;

    public ck(PI source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
