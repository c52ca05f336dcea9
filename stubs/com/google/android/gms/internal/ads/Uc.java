// Stand-in for an ad SDK internal ad listener (not served here).
package com.google.android.gms.internal.ads;

/** Receives a load failure code. */
public interface Uc {
    void J(int errorCode);
}
