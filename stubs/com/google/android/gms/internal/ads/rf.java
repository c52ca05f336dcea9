// Stand-in for an ad SDK internal event listener (not served here).
package com.google.android.gms.internal.ads;

/** The event listener as the forwarder holds it. */
public interface rf extends S9 {
}
