// Stand-in for the measurement SDK's log (not served here): a channel that writes to logcat when loggable.
package analytics;

import android.util.Log;

import app.config.LogChannel;

/** Log with the background channel. */
public class MeasurementLog extends app.config.EventLog {
    public final LogChannel backgroundChannel = new LogChannel(Log.VERBOSE);
}
