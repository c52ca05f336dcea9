// Stand-in for the logging library's settings-provider reader (not served here): there is no settings provider here.
package com.google.android.gms.internal.clearcut;

import android.content.ContentResolver;

/** Reads a settings value; none exists here, so the answer is always null. */
public final class p1 {
    private p1() {
    }

    public static Object b(ContentResolver resolver, String key) {
        return null;
    }
}
