// Stand-in for the protobuf-lite message interface of the logging library (not served here).
package com.google.android.gms.internal.clearcut;

/** Marker for a protobuf message. */
public interface h0_2 {
}
