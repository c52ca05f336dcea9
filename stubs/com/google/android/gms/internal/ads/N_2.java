// Stand-in for an ad SDK internal playback position (not served here).
package com.google.android.gms.internal.ads;

/** A position (a) at a time (b). */
public class N_2 extends X {
    public final long a;
    public final long b;

    public N_2(long position, long time) {
        this.a = position;
        this.b = time;
    }
}
