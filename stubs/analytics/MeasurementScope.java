// Stand-in for the measurement SDK's component scope (not served here): holds config, log, settings and event logger.
package analytics;

import app.config.MeasurementConfig;

/** The parts one measurement instance is made of. */
public class MeasurementScope {
    public final MeasurementConfig config = new MeasurementConfig();
    public final EventLogger eventLogger = new EventLogger();
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementSettings settings = new MeasurementSettings();

    public static void checkEventLogger(EventLogger logger) {
        check(logger);
    }

    public static void checkLog(MeasurementLog log) {
        check(log);
    }

    public static void checkSettings(MeasurementSettings settings) {
        check(settings);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
