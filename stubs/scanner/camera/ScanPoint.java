// Stand-in for the embedded scanner library's result point (renamed copy).
package scanner.camera;

/** A point of a found code, in preview coordinates. */
public class ScanPoint {
    public final float x;
    public final float y;

    public ScanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
