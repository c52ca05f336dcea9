// Stand-in for ML Kit's vision-common logger (not served here): an event logger that remembers when each event was last logged; events are dropped (no network).
package app.visionlog;

import android.content.Context;

import java.util.HashMap;

/** Logger of vision events. */
public class VisionLogger extends eventlog.EventLogger {
    public final HashMap lastLogTimes = new HashMap();

    public VisionLogger(Context context, String name) {
        super(context, name);
    }
}
