// Stand-in for the Audience Network SDK's identifier lookup (not served here).
package com.facebook.internal;

import android.content.Context;
import android.provider.Settings;

/** Reads the device identifiers; null without a context. */
public final class a_2 {
    private a_2() {
    }

    public static c_2 a(Context context) {
        if (context == null) {
            return null;
        }
        return new c_2(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
