// Stand-in for ML Kit's config refresh task (not served here): nothing to fetch; the defaults stand.
package app.mlkit;

import common.ComponentOptions;

/** Refreshes the component options. */
public class ConfigTask implements Runnable {
    public final ComponentOptions options;
    public volatile boolean done;

    public ConfigTask(ComponentOptions options, int unused) {
        this.options = options;
    }

    @Override
    public void run() {
        done = true;
    }
}
