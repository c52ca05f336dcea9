// Stand-in for ML Kit's logged input formats (not served here).
package app.visionlog;

/** The pixel format of an image. */
public enum InputFormat {
    UNKNOWN, NV16, NV21, YV12, YUV_420_888, JPEG, BITMAP
}
