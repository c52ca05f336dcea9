// Stand-in for the install-referrer service interface (not served here).
package com.google.android.gms.internal.measurement;

/** Marker for the install-referrer service. */
public interface C_2 {
}
