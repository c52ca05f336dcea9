// Stand-in for ML Kit's image-info log builder (not served here).
package app.imageinfo;

import app.visionlog.ImageType;
import app.visionlog.InputFormat;

/** Facts about an input image, for logging. */
public class ImageInfoBuilder {
    public InputFormat inputFormat;
    public ImageType imageType;
    public int byteCount;
    public int width;
    public int height;
    public long durationMs;
    public int rotation;

    public ImageInfoBuilder(int unused) {
    }
}
