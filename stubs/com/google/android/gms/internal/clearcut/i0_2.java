// Stand-in for the permission library's default interceptor steps (not served here): nothing to forward, as the callback type has no members used.
package com.google.android.gms.internal.clearcut;

import java.util.ArrayList;

/** Default handling of granted and denied permission lists. */
public final class i0_2 {
    private i0_2() {
    }

    /** Denied: the result needs no further handling here. */
    public static void a(ArrayList permissions, boolean never, Object callback) {
        if (permissions == null) {
            throw new NullPointerException("permissions");
        }
    }

    /** Granted: the result needs no further handling here. */
    public static void b(ArrayList permissions, boolean all, Object callback) {
        if (permissions == null) {
            throw new NullPointerException("permissions");
        }
    }
}
