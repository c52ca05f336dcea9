// Stand-in for the measurement SDK's runtime singleton (not served here): one per process, offline.
package app.config;

import android.content.Context;

/** The process-wide measurement runtime. */
public class MeasurementRuntime {
    private static MeasurementRuntime instance;
    public final Context context;
    public final EventLog log = new EventLog();

    private MeasurementRuntime(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MeasurementRuntime getInstance(Context context, Object params, Long initTime) {
        if (instance == null) {
            instance = new MeasurementRuntime(context);
        }
        return instance;
    }

    public static void checkInitialized(Object component) {
        AnalyticsService.checkInitialized(component);
    }
}
