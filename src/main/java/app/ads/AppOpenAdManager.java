/*
 * Keeps at most one loaded app-open ad and at most one load in flight. The ad is shown over
 * whichever activity the lifecycle callbacks last saw start or resume. Each ad is shown once, and
 * the manager's own callback clears isShowingAd and loads the next ad when the ad closes or fails.
 * The static flags are shared by all instances and are checked first whenever a show is requested.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import ads.AdError;
import ads.FullScreenContentCallback;
import ads.LoadAdError;
import ads.LoadedAd;
import adrequest.AdRequest;
import app.common.CompositeListener;
import loading.BaseLoadCallback;

/**
 * The app-open ad: follows the activity in front, keeps one loaded ad and shows it when asked.
 * The static flags mark a trip out of the app that the app itself caused (an ad click, an image
 * pick), after which the next return shows no ad.
 */
public final class AppOpenAdManager {
    public static boolean skipNextAppOpen, refreshOnResume, isShowingAd, adShown, skipNextAd,
            adClicked, adInteracted, adClosed, pickingImage;

    public final Application application;
    public Activity currentActivity;
    public FullScreenContentCallback callback;
    public LoadedAd appOpenAd;
    private boolean loading;

    /**
     * currentActivity is tracked only after this object is registered with the Application; the
     * constructor does not register it.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The field is cleared only when the destroyed activity is the one held, so a newer
            // activity that has already started is kept.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    };

    public AppOpenAdManager(Application application) {
        this.application = application;
        loadAd();
    }

    public void loadAd() {
        // A load in progress or an unshown ad blocks a new request, so repeated calls make at most
        // one request.
        if (loading || appOpenAd != null) {
            return;
        }
        loading = true;
        // The ad unit comes from the quantum_qr_config preferences under unit_0; the built-in id
        // is used when none is stored.
        String unitId = application.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE)
                .getString("unit_0", "ca-app-pub-0000000000000000/0000000003");
        LoadedAd.load(application, unitId, new AdRequest(new CompositeListener(5)), new BaseLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                loading = false;
                appOpenAd = (LoadedAd) ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
            }
        });
    }

    /** Shows the loaded ad over the current activity, unless one of the skip flags is set. */
    public void showAdIfAvailable() {
        showAdIfAvailable(null);
    }

    /**
     * As above, with the given callback, when not null, in place of the manager's own for this
     * show; that callback hears of a failed show when no ad is shown.
     */
    public void showAdIfAvailable(FullScreenContentCallback showCallback) {
        if (!show(showCallback) && showCallback != null) {
            // Every refusal, including one caused by a skip flag, is reported with error code 0.
            showCallback.onAdFailedToShowFullScreenContent(new AdError(0, "No app-open ad to show."));
        }
    }

    private boolean show(FullScreenContentCallback showCallback) {
        // Any skip flag cancels just this one show and resets all the flags, adClosed included.
        // For example, after an image pick the first return shows nothing and the next return can
        // show an ad.
        if (pickingImage || skipNextAd || adClicked || adShown || adInteracted) {
            pickingImage = skipNextAd = adClicked = adShown = adInteracted = adClosed = false;
            return false;
        }
        if (isShowingAd || currentActivity == null) {
            return false;
        }
        LoadedAd ad = appOpenAd;
        if (ad == null) {
            // With no ad held, a load starts and this call fails; the ad can be shown on a later
            // call.
            loadAd();
            return false;
        }
        // The field is cleared before showing, so the same ad is never shown twice and the next
        // loadAd is not blocked by it.
        appOpenAd = null;
        callback = showCallback != null ? showCallback : new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onAdDone();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDone();
            }
        };
        ad.setCallback(callback);
        // Set before show so that any request arriving while the ad is on screen is refused at the
        // check above.
        isShowingAd = true;
        ad.show(currentActivity);
        return true;
    }

    private void onAdDone() {
        isShowingAd = false;
        callback = null;
        loadAd();
    }
}
