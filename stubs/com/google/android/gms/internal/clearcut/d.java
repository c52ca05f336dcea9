// Stand-in for the logging library's settings flag (not served here): a key read from the settings provider.
package com.google.android.gms.internal.clearcut;

import android.content.Context;

/** One settings key; h is the context all flags read with. */
public class d {
    public static Context h;
    public final String c;

    public d(String key) {
        this.c = key;
    }
}
