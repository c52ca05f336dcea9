// Stand-in for the renamed copy of zxing core's BitMatrix as returned by the encoders: wraps the zxing BitMatrix a writer made.
package app.grid;

import com.google.zxing.common.BitMatrix;

/** The encoded module grid. */
public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }

    public int getWidth() {
        return matrix.getWidth();
    }

    public int getHeight() {
        return matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
