// Stand-in for the measurement SDK's default-parameters message builder (not served here).
package com.google.android.gms.internal.measurement;

/** Builds an L0_2 in place; b is the message. */
public class K0_2 {
    public final Object b;

    public K0_2(L0_2 message) {
        this.b = message;
    }

    /** Prepares the message for edits; it is edited in place here. */
    public void d() {
    }

    public void h(O0_2 param) {
        ((L0_2) b).params.add(param);
    }

    public Object b() {
        return b;
    }
}
