// Stand-in for the measurement SDK's event report interface (not served here).
package app.config;

import android.os.Bundle;

/** Receives a report with its origin and parameters. */
public interface EventSink {
    void report(String origin, Bundle params);
}
