/*
 * Lazily creates one shared instance. requestConsent marks the consent information as
 * update-requested under its lock and then asks its updater to refresh. loadForm only checks that
 * the splash activity is still alive before moving it on.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;

import app.callbacks.SplashFormCallback;

import com.galrifen.code.scanner.ui.SplashActivity;

import consent.ConsentComponents;
import consent.ConsentInfo;
import consentrequest.ConsentRequestParams;

/** The app's access to the consent SDK: updates the consent information and goes on from the splash form step. */
public final class ConsentManager {
    private static ConsentManager instance;

    /**
     * synchronized, so two threads calling at the same moment still get the same instance.
     */
    public static synchronized ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /** Asks the consent SDK to update the consent information; with no activity no form is offered. */
    public void requestConsent(Context context, Activity activity) {
        ConsentInfo info = (ConsentInfo) ConsentComponents.get(context).infoProvider.provide();
        synchronized (info.lock) {
            info.updateRequested = true;
        }
        // A fresh default ConsentRequestParams is sent on every call, and the last two arguments
        // are passed as null.
        info.updater.update(activity, new ConsentRequestParams(), null, null);
    }

    /**
     * Runs once consent allows ads on the splash screen. No consent form is required here, so the
     * start goes on at once: the interstitial is requested and the icon animation begins.
     */
    public void loadForm(SplashActivity activity, SplashFormCallback callback) {
        // A finishing splash activity gets neither the ad request nor the animation.
        if (activity.isFinishing()) {
            return;
        }
        activity.loadInterstitialAd();
        activity.startIconAnimation();
    }
}
