// Stand-in for the ad SDK's full-screen ad load callback (not served here).
package loading;

import ads.LoadAdError;

/** Receives the loaded full-screen ad, or the reason it failed. */
public abstract class BaseLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
