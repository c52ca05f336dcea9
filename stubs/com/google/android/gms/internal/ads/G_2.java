// Stand-in for an ad SDK internal discarding track output (not served here).
package com.google.android.gms.internal.ads;

/** A track output that drops what it receives. */
public class G_2 extends c0_2 {
}
