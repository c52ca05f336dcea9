// Stand-in for ML Kit's vision event names (not served here).
package app.visionlog;

/** Vision events that are logged. */
public enum VisionEvent {
    INPUT_IMAGE_CONSTRUCTION
}
