// Stand-in for the measurement SDK's session flag supplier (not served here).
package com.google.android.gms.internal.measurement;

/** b.a is the flag supplier. */
public final class d3_2 {
    public static final d3_2 b = new d3_2();
    public final E3_2 a = E3_2.b;
}
