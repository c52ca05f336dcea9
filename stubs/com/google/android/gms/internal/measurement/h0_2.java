// Stand-in for the measurement SDK's "internal.platform" script module (not served here).
package com.google.android.gms.internal.measurement;

/** The platform module value. */
public class h0_2 implements n_2 {
    public static final h0_2 a = new h0_2();
}
