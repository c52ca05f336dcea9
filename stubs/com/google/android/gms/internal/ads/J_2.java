// Stand-in for an ad SDK internal clock adapter (not served here).
package com.google.android.gms.internal.ads;

/** Maps and reports times of a media clock. */
public interface J_2 {
    long f(long value);

    void b(long value);
}
