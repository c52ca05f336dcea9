// Stand-in for the renamed copy of zxing core's DetectorResult: zxing's own DetectorResult with its points as a public field.
package detection;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/** A located symbol: its sampled bits and corner points. */
public abstract class DetectionData extends DetectorResult {
    public final ResultPoint[] points;

    public DetectionData(BitMatrix bits, ResultPoint[] points, int unused) {
        super(bits, points);
        this.points = points;
    }
}
