// Stand-in for the crash-reporting SDK's analytics connector: where crash events would be logged as analytics events.
package crash;

import android.os.Bundle;

/** Takes analytics events from the crash reporter. */
public interface AnalyticsSink {
    void logEvent(String origin, String name, Bundle params);
}
