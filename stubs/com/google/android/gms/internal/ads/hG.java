// Stand-in for the ad SDK's protobuf size helper (not served here).
package com.google.android.gms.internal.ads;

/** Sizes of encoded values. */
public final class hG {
    private hG() {
    }

    /** Bytes of an unsigned varint. */
    public static int M2(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
