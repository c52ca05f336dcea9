// Stand-in for the renamed copy of zxing core's Aztec decoder: hands on to com.google.zxing.aztec.decoder.Decoder.
package decoder;

import app.decode.aztec.AztecDetectorResult;
import barcode.common.DecoderResult;

import com.google.zxing.FormatException;

/** Decodes a located Aztec symbol. */
public class Decoder {
    public DecoderResult decode(AztecDetectorResult detected) throws FormatException {
        return new DecoderResult(new com.google.zxing.aztec.decoder.Decoder().decode(
                new com.google.zxing.aztec.AztecDetectorResult(detected.getBits(), detected.points,
                        detected.compact, detected.dataBlocks, detected.layers)));
    }
}
