// Stand-in for an ad SDK internal future task (not served here).
package com.google.android.gms.internal.ads;

/** A delayed task from a source. */
public final class Eg implements RI {
    public final PI source;
    public final int kind;

    public Eg(PI source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
