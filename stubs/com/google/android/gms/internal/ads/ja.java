// Stand-in for an ad SDK internal javascript session (not served here).
package com.google.android.gms.internal.ads;

/** A javascript session. */
public interface ja {
}
