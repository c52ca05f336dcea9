// Stand-in for the protobuf-lite message schema of the logging library (not served here).
package com.google.android.gms.internal.clearcut;

/** Writes one message's fields to a writer. */
public interface u0_2 {
    void g(h0_2 message, Object writer);
}
