package crashlytics;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger instance = new CrashlyticsLogger();

    /**
     * Levels INFO and above always pass. Lower levels pass only when the FirebaseCrashlytics
     * tag is enabled, so warn always logs.
     */
    public final boolean isLoggable(int level) {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public final void debug(String msg) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public final void verbose(String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public final void warn(String msg, Exception ex) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, ex);
        }
    }
}
