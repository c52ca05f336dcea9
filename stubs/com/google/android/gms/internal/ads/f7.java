// Stand-in for an ad SDK internal flag: its current value (the default; no remote flags) (not served here).
package com.google.android.gms.internal.ads;

/** A flag of the ads runtime; m() is its value. */
public final class f7 {
    public volatile Object value;

    public f7(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object m() {
        return value;
    }
}
