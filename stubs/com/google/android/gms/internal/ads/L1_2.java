// Stand-in for an ad SDK internal playback state source (not served here).
package com.google.android.gms.internal.ads;

/** Gives (i) and takes (A) the playback state. */
public interface L1_2 {
    X i();

    void A(X state);
}
