// Stand-in for an ad SDK internal playback state (not served here).
package com.google.android.gms.internal.ads;

/** A playback state. */
public class X {
}
