// Stand-in for the measurement SDK's boolean flags (not served here): fixed defaults.
package com.google.android.gms.internal.measurement;

/** A flag; b() is its value. */
public final class G3_2 {
    public static final G3_2 a = new G3_2(Boolean.FALSE);
    public static final G3_2 c = new G3_2(Boolean.FALSE);
    public static final G3_2 d = new G3_2(Boolean.FALSE);
    private final Object value;

    public G3_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
