// Stand-in for the ad SDK's loaded full-screen ad (interstitial / app-open; not served here): loads a placeholder, show() reports shown then dismissed.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adclient.RemoteAdClient;
import adrequest.AdRequest;
import loading.BaseLoadCallback;

/** A loaded full-screen placeholder ad. No network: every load succeeds. */
public class LoadedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String adUnitId;
    /** The remote side of the ad; only holds the listener set on it. */
    public final RemoteAdClient c = new RemoteAdClient();
    private FullScreenContentCallback callback;
    private boolean shown;

    public LoadedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Runs the task on the main thread after the current message, as the SDK's callbacks do. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void load(Context context, String adUnitId, AdRequest request, BaseLoadCallback callback) {
        LoadedAd ad = new LoadedAd(adUnitId);
        post(() -> callback.onAdLoaded(ad));
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown, impression and dismissed to the callback; a second show fails to show. */
    public void show(Activity activity) {
        FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) {
                post(() -> cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.")));
            }
            return;
        }
        shown = true;
        if (cb == null) {
            return;
        }
        // All three events come in one main-thread message here, while the SDK's full-screen ad
        // reports dismissal only when the user closes it.
        post(() -> {
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            cb.onAdDismissedFullScreenContent();
        });
    }
}
