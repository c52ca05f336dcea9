// Stand-in for the measurement SDK's boolean flag supplier (not served here).
package com.google.android.gms.internal.measurement;

/** b.h() gives the boolean flag set. */
public final class E3_2 {
    public static final E3_2 b = new E3_2();

    public Object h() {
        return G3_2.a;
    }
}
