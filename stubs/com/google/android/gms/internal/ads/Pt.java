// Stand-in for a merged helper: here the Data Matrix error-correction blocks of a version (not served here).
package com.google.android.gms.internal.ads;

import com.facebook.t_2;

/** Error-correction codewords per block (b) and the block groups (c, a t_2[]). */
public final class Pt {
    public final int b;
    public final Object c;
    public final int kind;

    public Pt(int ecCodewords, t_2 group, int kind) {
        this.b = ecCodewords;
        this.c = new t_2[] {group};
        this.kind = kind;
    }

    /** The two-group form, used only by the 144x144 symbol, which has 62 error-correction codewords per block. */
    public Pt(t_2 first, t_2 second) {
        this.b = 62;
        this.c = new t_2[] {first, second};
        this.kind = 0;
    }
}
