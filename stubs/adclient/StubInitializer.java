// Stand-in for the ad SDK's initializer used when the SDK is unavailable (not served here).
package adclient;

import com.google.android.gms.internal.ads.J9;

/** Holds the listener told when initialization completes. */
public class StubInitializer {
    public J9 statusListener;
}
