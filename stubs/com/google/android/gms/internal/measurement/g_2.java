// Stand-in for the measurement SDK's script number value (not served here).
package com.google.android.gms.internal.measurement;

/** A number. */
public class g_2 implements n_2 {
    public final Double value;

    public g_2(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
