// Stand-in for a merged helper: here a Data Matrix error-correction block group (not served here).
package com.facebook;

/** A group of blocks: b() is the block count, c the data codewords per block, a the kind. */
public final class t_2 {
    public final int a;
    private final int count;
    public final int c;

    public t_2(int count, int dataCodewords) {
        this.a = 0;
        this.count = count;
        this.c = dataCodewords;
    }

    public int b() {
        return count;
    }
}
