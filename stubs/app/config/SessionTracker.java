// Stand-in for the measurement SDK's session tracker component (not served here).
package app.config;

/** Session component of the measurement service. */
public class SessionTracker extends ServiceHolder {
    public final WorkerScheduler scheduler = new WorkerScheduler();

    public SessionTracker(MeasurementService service) {
        super(service);
    }

    public void checkInitialized() {
        AnalyticsService.checkInitialized(service);
    }

    public void checkOnWorker() {
        scheduler.checkOnWorkerThread();
    }
}
