// Stand-in for the measurement SDK's rules config of one app (not served here).
package com.google.android.gms.internal.measurement;

/** Rules config; q() is how many rules it holds. */
public class B0_2 {
    private final int ruleCount;

    public B0_2(int ruleCount) {
        this.ruleCount = ruleCount;
    }

    public int q() {
        return ruleCount;
    }
}
