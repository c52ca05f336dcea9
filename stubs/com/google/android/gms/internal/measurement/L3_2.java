// Stand-in for the measurement SDK's flag refresher (not served here): flags are fixed here, so there is nothing to refresh.
package com.google.android.gms.internal.measurement;

/** Flag cache control. */
public final class L3_2 {
    private L3_2() {
    }

    public static void b() {
    }
}
