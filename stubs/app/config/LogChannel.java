// Stand-in for the measurement SDK's log channel (not served here): writes to logcat when the level is loggable.
package app.config;

import android.util.Log;

/** One log level. */
public class LogChannel {
    public static final String TAG = "Measurement";
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        if (Log.isLoggable(TAG, priority)) {
            Log.println(priority, TAG, message);
        }
    }

    public void logValue(Object value, String message) {
        logOne(value, message);
    }

    public void logOne(Object value, String message) {
        log(message + ": " + value);
    }

    public void logTwo(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void logThree(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
