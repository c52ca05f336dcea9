// Stand-in for the ad SDK's manager used when the SDK is unavailable (not served here).
package adclient;

/** Holds the stub loader it reports through. */
public class StubAdManager {
    public StubAdLoader loader = new StubAdLoader();
}
