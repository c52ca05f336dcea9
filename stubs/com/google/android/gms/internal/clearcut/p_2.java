// Stand-in for the protobuf-lite byte string of the logging library (not served here).
package com.google.android.gms.internal.clearcut;

/** Immutable bytes. */
public final class p_2 {
    private final byte[] bytes;

    public p_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
