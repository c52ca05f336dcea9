// Stand-in for the measurement SDK's service core (not served here): session state, logger and event logger, all local.
package app.config;

/** Parts that session tracking reads and writes. */
public class MeasurementService {
    public final Object clock = new Object();
    public final MeasurementConfig config = new MeasurementConfig();
    public final EventLogger eventLogger = new EventLogger();
    public final AnalyticsLog logger = new AnalyticsLog();
    public final PersistedState persistedState = new PersistedState();
    public volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public PersistedState getSessionStore() {
        return persistedState;
    }

    public static void checkEventLogger(EventLogger eventLogger) {
        AnalyticsService.checkInitialized(eventLogger);
    }

    public static void checkLogger(AnalyticsLog logger) {
        AnalyticsService.checkInitialized(logger);
    }

    public static void checkState(PersistedState state) {
        AnalyticsService.checkInitialized(state);
    }
}
