// Stand-in for the logging library's value-supplier interface (not served here).
package com.google.android.gms.internal.clearcut;

/** Supplies one value. */
public interface g_2 {
    Object u();
}
