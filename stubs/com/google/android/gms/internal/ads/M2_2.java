// Stand-in for an ad SDK internal name/value pair (not served here).
package com.google.android.gms.internal.ads;

/** A name and a value. */
public final class M2_2 {
    public final String a;
    public final String b;

    public M2_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
