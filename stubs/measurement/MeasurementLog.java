// Stand-in for the measurement SDK's log: messages go to logcat when the tag is loggable, else are dropped.
package measurement;

import android.util.Log;

/** Log channels by level. */
public class MeasurementLog {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static MaskedAppId maskAppId(String appId) {
        return new MaskedAppId(appId);
    }

    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            if (Log.isLoggable("Measurement", priority)) {
                Log.println(priority, "Measurement", message);
            }
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }
    }
}
