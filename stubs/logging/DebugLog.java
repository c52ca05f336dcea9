// Stand-in for an SDK debug logger: warnings go to logcat.
package logging;

import android.util.Log;

/** Tagged logger. */
public class DebugLog {
    private final String tag;

    public DebugLog(String tag) {
        this.tag = tag;
    }

    public void warn(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
