// Stand-in for the measurement SDK's event-parameter builder (not served here).
package com.google.android.gms.internal.measurement;

/** One named parameter. */
public class O0_2 {
    public String name;
    public Object value;

    public void g(String name) {
        this.name = name;
    }
}
