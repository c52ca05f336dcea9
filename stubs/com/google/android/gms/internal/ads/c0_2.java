// Stand-in for an ad SDK internal track output (not served here).
package com.google.android.gms.internal.ads;

/** Receives the samples of one track. */
public class c0_2 {
}
