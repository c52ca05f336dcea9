// Stand-in for the measurement SDK's main context (not served here): config, preferences and worker, all local.
package app.config;

import android.content.Context;

/** Holds the parts deep-link handling uses; collection is off unless enabled. */
public class AnalyticsContext {
    public final MeasurementConfig config = new MeasurementConfig();
    public final AnalyticsPreferences preferences;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public volatile boolean enabled;

    public AnalyticsContext(Context context) {
        this.preferences = new AnalyticsPreferences(context, new AnalyticsService());
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void checkComponent(WorkerScheduler scheduler) {
        AnalyticsService.checkInitialized(scheduler);
    }

    public static void checkPreferences(AnalyticsPreferences preferences) {
        AnalyticsService.checkInitialized(preferences);
    }
}
