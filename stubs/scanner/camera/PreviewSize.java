// Stand-in for the embedded scanner library's Size (renamed copy).
package scanner.camera;

/** A width and height in pixels. */
public class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
