// Stand-in for an ad SDK internal javascript event handler (not served here).
package com.google.android.gms.internal.ads;

/** Handles one javascript event. */
public class m9 {
    public final String name;

    public m9(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "m9{" + name + "}";
    }
}
