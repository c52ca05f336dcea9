// Stand-in for an ad SDK internal pending result (not served here).
package com.google.android.gms.internal.ads;

/** A result that a task produces. */
public interface RI {
}
