// Stand-in for an ad SDK internal result transform (not served here).
package com.google.android.gms.internal.ads;

/** Turns one result into the next. */
public interface qn {
}
