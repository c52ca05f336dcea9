// Stand-in for the measurement SDK's script helpers (not served here).
package com.google.android.gms.internal.ads;

import app.core.ClassTemplateLoader;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.n_2;

/** r() gives the value of a form, i1() checks the scope it runs in. */
public final class Gv {
    private Gv() {
    }

    public static n_2 r(h1_2 form) {
        Object value = form;
        return value instanceof n_2 ? (n_2) value : n_2.q0;
    }

    public static void i1(ClassTemplateLoader scope) {
        if (scope == null) {
            throw new IllegalStateException("No scope to evaluate in");
        }
    }
}
