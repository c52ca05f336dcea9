// Stand-in for an ad SDK internal native-ad listener (not served here).
package com.google.android.gms.internal.ads;

/** Receives a loaded native ad. */
public interface VA {
    void s(Ab nativeAd);
}
