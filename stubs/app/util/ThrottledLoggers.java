// Stand-in for ML Kit's barcode logger holder (not served here): one ThrottledLogger for the app.
package app.util;

import app.mlkit.MlTransportProvider;
import common.AppInstance;
import common.ComponentOptions;

/** Gives the shared barcode logger. */
public final class ThrottledLoggers {
    private static ThrottledLogger logger;

    private ThrottledLoggers() {
    }

    public static synchronized ThrottledLogger instance() {
        if (logger == null) {
            AppInstance app = AppInstance.getInstance();
            logger = new ThrottledLogger(app.getContext(), (ComponentOptions) app.get(ComponentOptions.class),
                    new MlTransportProvider(app.getContext(), 1), "barcode-scanning");
        }
        return logger;
    }
}
