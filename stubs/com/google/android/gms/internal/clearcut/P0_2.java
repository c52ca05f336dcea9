// Stand-in for the consent library's consent-status holder (not served here).
package com.google.android.gms.internal.clearcut;

/** Holds the consent requirement (field b). */
public class P0_2 {
    public Object b;

    public P0_2(Object requirement) {
        this.b = requirement;
    }
}
