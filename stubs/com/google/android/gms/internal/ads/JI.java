// Stand-in for the ad SDK's future helpers (not served here).
package com.google.android.gms.internal.ads;

/** Wraps a task as a pending result. */
public final class JI {
    private JI() {
    }

    public static RI b(RI task) {
        return task;
    }
}
