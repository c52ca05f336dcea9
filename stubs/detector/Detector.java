// Stand-in for the renamed copy of zxing core's Aztec detector: hands on to com.google.zxing.aztec.detector.Detector.
package detector;

import app.decode.aztec.AztecDetectorResult;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

/** Locates an Aztec symbol in a black-and-white image. */
public class Detector {
    private final com.google.zxing.aztec.detector.Detector detector;

    public Detector(BitMatrix image) {
        this.detector = new com.google.zxing.aztec.detector.Detector(image);
    }

    public AztecDetectorResult detect(boolean mirror) throws NotFoundException {
        com.google.zxing.aztec.AztecDetectorResult r = detector.detect(mirror);
        return new AztecDetectorResult(r.getBits(), r.getPoints(), r.isCompact(), r.getNbDatablocks(), r.getNbLayers());
    }
}
