// Stand-in for the measurement SDK's numeric flags (not served here): fixed defaults in milliseconds.
package com.google.android.gms.internal.measurement;

/** A numeric flag; b() is its value. */
public final class W2_2 {
    public static final W2_2 o = new W2_2(7200000L);
    public static final W2_2 q = new W2_2(3600000L);
    public static final W2_2 u = new W2_2(1800000L);
    private final Object value;

    public W2_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
