// Stand-in for the measurement SDK's script value interface (not served here).
package com.google.android.gms.internal.measurement;

/** A value of the event-rules script; q0 is "undefined". */
public interface n_2 {
    n_2 q0 = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
