// Stand-in for ML Kit's vision-common component holder (not served here).
package app.visionlog;

import app.mlkit.MlComponentFactory;

/** The shared factory of vision loggers, made on first use. */
public final class VisionComponents {
    public static MlComponentFactory factory;

    private VisionComponents() {
    }
}
