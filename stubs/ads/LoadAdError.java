// Stand-in for the ad SDK's load error (not served here): an AdError reported by a failed load.
package ads;

/** Error handed to a load callback when an ad could not be loaded. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
