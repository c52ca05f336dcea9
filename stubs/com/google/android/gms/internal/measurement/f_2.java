// Stand-in for the measurement SDK's script control value (not served here): return/break with its value.
package com.google.android.gms.internal.measurement;

/** Ends a block; value is what it carries out. */
public class f_2 implements n_2 {
    public final String kind;
    public final n_2 value;

    public f_2(String kind, n_2 value) {
        this.kind = kind;
        this.value = value;
    }
}
