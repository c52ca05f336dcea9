// Stand-in for ML Kit's logged image types (not served here).
package app.visionlog;

/** How an image was held. */
public enum ImageType {
    UNKNOWN, BITMAP, BYTEBUFFER, BYTEARRAY, FILEPATH, MEDIA_IMAGE
}
