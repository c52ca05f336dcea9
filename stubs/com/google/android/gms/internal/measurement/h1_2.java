// Stand-in for the measurement SDK's parsed script form (not served here).
package com.google.android.gms.internal.measurement;

/** One parsed form of a script. */
public class h1_2 {
}
