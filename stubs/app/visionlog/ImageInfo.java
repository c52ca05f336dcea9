// Stand-in for ML Kit's image-info log record (not served here).
package app.visionlog;

import app.imageinfo.ImageInfoBuilder;

/** Facts about an input image, as logged. */
public class ImageInfo {
    public final InputFormat inputFormat;
    public final ImageType imageType;
    public final int byteCount;
    public final int width;
    public final int height;
    public final long durationMs;
    public final int rotation;

    public ImageInfo(ImageInfoBuilder b) {
        inputFormat = b.inputFormat;
        imageType = b.imageType;
        byteCount = b.byteCount;
        width = b.width;
        height = b.height;
        durationMs = b.durationMs;
        rotation = b.rotation;
    }
}
