// Stand-in for the measurement SDK's persisted settings (not served here): in-memory flags.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the app is in the background. */
public class MeasurementSettings {
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
}
