/*
 * Runs after the consent information update finishes. It checks whether ads may be requested and,
 * at most once per activity, starts loading the consent form with a SplashFormCallback. The
 * activity's adLoadStarted AtomicBoolean is the shared state that makes the form load happen at
 * most once.
 */
package app.callbacks;

import app.consent.ConsentManager;

import app.util.Checks;

import com.google.android.gms.internal.clearcut.t0_2;
import com.galrifen.code.scanner.ui.SplashActivity;

import java.util.Arrays;

import consent.ConsentInfo;

public final class SplashConsentCallback {
    public final SplashActivity activity;

    public SplashConsentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onConsentInfoUpdated(t0_2 formError) {
        SplashActivity splashActivity = this.activity;
        Checks.checkNotNullParameter(splashActivity, "this$0");
        String.format("%s: %s", Arrays.copyOf(new Object[]{formError != null ? Integer.valueOf(formError.b_3) : null, formError != null ? formError.c : null}, 2));
        ConsentInfo consentInformation = splashActivity.consentInformation;
        if (consentInformation != null) {
            // getAndSet(true) lets only the first call that finds ads allowed start the form load,
            // even when calls run at the same time. When canRequestAds is false the flag is left
            // untouched, so a later update can still start the load.
            if (consentInformation.canRequestAds() && !splashActivity.adLoadStarted.getAndSet(true)) {
                SplashFormCallback splashFormCallback = new SplashFormCallback(splashActivity);
                ConsentManager.getInstance().loadForm(splashActivity, splashFormCallback);
            }
        } else {
            // consentInformation must be assigned on the activity before this callback runs, or
            // the helper throws.
            Checks.throwUninitializedProperty("consentInformation");
            throw null;
        }
    }
}
