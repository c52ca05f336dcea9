// Stand-in for the renamed copy of zxing core's Data Matrix decoder: hands the sampled grid to com.google.zxing.datamatrix.decoder.Decoder.
package barcode.decoding;

import barcode.common.DecoderResult;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Decoder;

/** Decodes a Data Matrix module grid. */
public class SymbolDecoder {
    private final Decoder decoder = new Decoder();

    public SymbolDecoder(int unused) {
    }

    public DecoderResult decode(BitMatrix bits) throws FormatException, ChecksumException {
        return new DecoderResult(decoder.decode(bits));
    }
}
