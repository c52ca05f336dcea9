// Stand-in for the measurement SDK's numeric flag supplier (not served here).
package com.google.android.gms.internal.measurement;

/** b.h() gives the numeric flag set. */
public final class U2_2 {
    public static final U2_2 b = new U2_2();

    public Object h() {
        return W2_2.o;
    }
}
