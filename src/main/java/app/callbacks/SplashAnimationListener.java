/*
 * Chains the splash screen's animations and, at the end, hands off to an app-open ad or the main
 * scanner; step, fixed at construction, chooses the link. Step 1 starts the title animation. Step
 * 0 marks the first start as clicked and shows the ad if one is loaded. Any other step shows a
 * loaded ad at once, or starts the description animation when none is ready. Each next animation
 * gets its listener from an activity field, and the variant loaded depends on
 * isNetworkUnavailable.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galrifen.code.scanner.QuantumApplication;
import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.SplashActivity;

import ads.LoadedAd;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;
    public final int step;

    public SplashAnimationListener(SplashActivity splashActivity, int step) {
        this.step = step;
        this.activity = splashActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Used when the network is available; otherwise the without_network variant is loaded.
        int defaultAnimation = R.anim.scale_up_down_effect;
        SplashActivity activity = this.activity;
        switch (this.step) {
            case 0: {
                SharedPreferences.Editor edit = QuantumApplication.instance.getApplicationContext().getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).edit();
                // The flag is written before the hand-off whether or not an ad is loaded.
                edit.putBoolean("is_first_start_clicked", true);
                edit.apply();
                LoadedAd loadedAd = activity.appOpenAd;
                if (loadedAd == null) {
                    SplashActivity.launchMainScanning(activity);
                    return;
                } else {
                    // Nothing navigates here; what follows is left to the callback set on the ad.
                    loadedAd.show(activity);
                    return;
                }
            }
            case 1: {
                Animation titleAnimation = AnimationUtils.loadAnimation(activity, activity.isNetworkUnavailable() ? R.anim.scale_up_down_effect_without_network : defaultAnimation);
                // The title animation's end is handled by textViewDescriptionListener, which
                // continues the chain.
                titleAnimation.setAnimationListener(activity.textViewDescriptionListener);
                activity.textViewTitle.setVisibility(View.VISIBLE);
                activity.textViewTitle.startAnimation(titleAnimation);
                return;
            }
            default: {
                // With no ad yet, the chain goes on to the description, whose end is handled by
                // activity.animationListener.
                if (activity.appOpenAd == null) {
                    Animation descriptionAnimation = AnimationUtils.loadAnimation(activity, activity.isNetworkUnavailable() ? R.anim.scale_up_down_effect_without_network : defaultAnimation);
                    descriptionAnimation.setAnimationListener(activity.animationListener);
                    activity.textViewDescription.setVisibility(View.VISIBLE);
                    activity.textViewDescription.startAnimation(descriptionAnimation);
                    return;
                }
                // Once an ad is loaded, the description animation is skipped; the same first-start
                // flag as step 0 is set, and the ad is shown at once.
                SharedPreferences.Editor edit2 = QuantumApplication.instance.getApplicationContext().getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).edit();
                edit2.putBoolean("is_first_start_clicked", true);
                edit2.apply();
                LoadedAd loadedAd2 = activity.appOpenAd;
                if (loadedAd2 == null) {
                    return;
                }
                loadedAd2.show(activity);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
