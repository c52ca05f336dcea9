// Stand-in for the measurement SDK's service object (not served here): its log and network client.
package app.config;

/** Owns the log and the (offline) network client. */
public class AnalyticsService {
    public final AnalyticsLog log = new AnalyticsLog();
    public final NetworkClient networkClient = new NetworkClient();

    /** Throws when a component was never created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
