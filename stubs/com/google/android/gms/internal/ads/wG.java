// Stand-in for an ad SDK internal track output factory (not served here).
package com.google.android.gms.internal.ads;

/** Opens a track output (B) and ends the set of tracks (z). */
public interface wG {
    c0_2 B(int id, int type);

    void z();
}
