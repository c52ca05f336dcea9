// Stand-in for the Pangle mediation adapter (not served here).
package com.google.ads.mediation.pangle;

/** Only its log tag is used. */
public final class PangleMediationAdapter {
    public static final String TAG = PangleMediationAdapter.class.getSimpleName();

    private PangleMediationAdapter() {
    }
}
