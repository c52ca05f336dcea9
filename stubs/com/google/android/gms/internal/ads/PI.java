// Stand-in for an ad SDK internal result source (not served here).
package com.google.android.gms.internal.ads;

/** Produces a value for a task. */
public interface PI {
}
