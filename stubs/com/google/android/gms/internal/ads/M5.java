// Stand-in for an ad SDK internal service request (not served here).
package com.google.android.gms.internal.ads;

/** A request sent to the ads service. */
public class M5 {
}
