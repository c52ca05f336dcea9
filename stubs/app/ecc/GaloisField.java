// Stand-in for the renamed copy of zxing core's GenericGF constants: the MaxiCode field of zxing core.
package app.ecc;

import com.google.zxing.common.reedsolomon.GenericGF;

/** The Galois field used by the MaxiCode error correction. */
public final class GaloisField {
    public static final GenericGF FIELD = GenericGF.MAXICODE_FIELD_64;

    private GaloisField() {
    }
}
