// Stand-in for an ad SDK internal data reader (not served here).
package com.google.android.gms.internal.ads;

/** Reads from an input; returns the number of bytes read or -1. */
public interface le {
    long d(I_2 input);
}
