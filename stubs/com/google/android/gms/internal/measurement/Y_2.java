// Stand-in for the measurement SDK's rules-engine error (not served here).
package com.google.android.gms.internal.measurement;

/** A rules-engine failure. */
public class Y_2 extends Exception {
    public Y_2(String message) {
        super(message);
    }
}
