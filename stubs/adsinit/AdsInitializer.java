// Stand-in for the ad SDK's initializer (not served here): initialization completes at once, no network.
package adsinit;

import android.content.Context;

/** Marks the ads runtime as initialized. */
public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public volatile boolean initialized;
    public Object completionListener;

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Object completionListener) {
        this.completionListener = completionListener;
        initialized = true;
    }
}
