// Stand-in for the measurement SDK's event-parameter message (not served here).
package com.google.android.gms.internal.measurement;

/** Makes parameter builders. */
public final class P0_2 {
    private P0_2() {
    }

    public static O0_2 u() {
        return new O0_2();
    }
}
