// Stand-in for the renamed copy of zxing core's DecoderResult: zxing's decoder output with its values as public fields.
package barcode.common;

import java.util.List;

/** Text, bytes, byte segments and EC level that a zxing decoder produced. */
public class DecoderResult {
    public final String text;
    public final byte[] rawBytes;
    public final List<byte[]> byteSegments;
    public final String ecLevel;

    public DecoderResult(com.google.zxing.common.DecoderResult result) {
        this.text = result.getText();
        this.rawBytes = result.getRawBytes();
        this.byteSegments = result.getByteSegments();
        this.ecLevel = result.getECLevel();
    }
}
