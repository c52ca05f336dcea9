// Stand-in for the measurement SDK's on-event listener interface (not served here).
package app.analytics;

import android.os.Bundle;

/** Told about each logged event. */
public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
