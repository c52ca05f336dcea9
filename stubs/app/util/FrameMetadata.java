// Stand-in for ML Kit's frame metadata (not served here).
package app.util;

/** Size of a frame. */
public class FrameMetadata {
    public final int width;
    public final int height;

    public FrameMetadata(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
