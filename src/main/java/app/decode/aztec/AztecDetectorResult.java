/*
 * Detection output for an Aztec symbol: the sampled bits and corner points, plus the compact flag,
 * data block count and layer count read from the symbol.
 */
package app.decode.aztec;

import com.google.zxing.common.BitMatrix;
import detection.DetectionData;
import com.google.zxing.ResultPoint;

public final class AztecDetectorResult extends DetectionData {
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int dataBlocks, int layers) {
        super(bits, points, 5);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }
}
