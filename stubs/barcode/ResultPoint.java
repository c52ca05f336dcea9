// Stand-in for the renamed copy of zxing core's ResultPoint: zxing's own point with its coordinates as public fields.
package barcode;

/** A zxing ResultPoint whose x and y can be read as fields. */
public class ResultPoint extends com.google.zxing.ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
