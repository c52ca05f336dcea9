// Stand-in for the remote-config SDK's merged callable (not served here): kind 3 stores the config settings.
package calls;

import java.util.concurrent.Callable;

import config.AppConfig;
import settings.ConfigSettingsBuilder;

/** Work run on the config executor, chosen by kind. */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        if (kind == 3) {
            ((AppConfig) first).setConfigSettings((ConfigSettingsBuilder) second);
            return null;
        }
        throw new IllegalArgumentException("Unknown callable kind " + kind);
    }
}
