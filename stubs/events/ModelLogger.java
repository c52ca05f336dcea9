// Stand-in for ML Kit's per-library vision logger (not served here).
package events;

import android.content.Context;

import app.visionlog.VisionLogger;
import common.ComponentOptions;
import support.ContextOptions;

/** The vision logger of one library. */
public class ModelLogger extends VisionLogger {
    public final ComponentOptions options;
    public final ContextOptions contextOptions;

    public ModelLogger(Context context, ComponentOptions options, ContextOptions contextOptions, String name) {
        super(context, name);
        this.options = options;
        this.contextOptions = contextOptions;
    }
}
