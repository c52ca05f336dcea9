// Stand-in for the renamed copy of zxing core's ResultPoint: zxing's own point.
package I2;

/** A point on a found code. */
public class p_2 extends com.google.zxing.ResultPoint {
    public p_2(float x, float y) {
        super(x, y);
    }
}
