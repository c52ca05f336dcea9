// Stand-in for the ad SDK's ad listener (not served here): banner/native ad events; the app overrides what it needs.
package app.adevents;

/** Events of a banner or native ad; every method does nothing unless overridden. */
public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    /** The remote form of the failure: only a code. */
    public void onAdFailedToLoad(int code) {
        onAdFailedToLoad(new AdLoadError(code, "Ad failed to load: " + code));
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
