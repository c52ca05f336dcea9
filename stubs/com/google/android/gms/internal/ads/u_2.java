// Stand-in for an ad SDK internal session-end listener (not served here).
package com.google.android.gms.internal.ads;

/** Told when a session object (a) ends. */
public interface u_2 {
    void a(Object session);
}
