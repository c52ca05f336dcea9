// Stand-in for the measurement SDK's activity-lifecycle service (not served here): holds its scope and session handler.
package analytics;

/** Lifecycle side of the measurement stand-in. */
public class LifecycleService {
    public Object scope;
    public final SessionHandler sessionHandler = new SessionHandler();

    public LifecycleService(MeasurementScope scope) {
        this.scope = scope;
    }

    public void verify() {
        if (scope == null) {
            throw new IllegalStateException("Lifecycle service not initialized");
        }
    }
}
