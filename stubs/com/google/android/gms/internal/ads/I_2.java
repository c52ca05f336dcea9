// Stand-in for an ad SDK internal data input (not served here).
package com.google.android.gms.internal.ads;

/** An input data is read from. */
public class I_2 {
}
