// Stand-in for the ad SDK's loader used when the SDK is unavailable (not served here).
package adclient;

import app.adevents.AdEventListener;

/** A loader that can only report failures to its listener. */
public class StubAdLoader {
    public AdEventListener listener;
}
