// Stand-in for the measurement SDK's script string value (not served here).
package com.google.android.gms.internal.measurement;

/** A string. */
public class o_2 implements n_2 {
    public final String value;

    public o_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
