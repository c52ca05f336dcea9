/*
 * Ad events for ScanResultActivity, with the kind code choosing the failure behaviour. For kind 0
 * a failed load notifies the activity and logs an analytics event with the error message. For any
 * other kind the ad container is hidden. A click sets the static adClicked flag and empties the
 * container for every kind.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import app.adevents.AdEventListener;
import app.adevents.AdLoadError;
import app.ads.AdAnalytics;
import app.ads.AppOpenAdManager;
import app.util.Checks;

import com.galrifen.code.scanner.ui.ScanResultActivity;

public final class ScanResultAdListener extends AdEventListener {
    public final int kind;
    public final ScanResultActivity activity;

    public ScanResultAdListener(ScanResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        Bundle bundle;
        switch (this.kind) {
            case 0:
                this.activity.onNativeAdFailed();
                // The activity is notified before the try block, so it hears of the failure even
                // if logging fails. Any exception while checking the message or logging the event
                // is passed to logException and does not escape the callback.
                try {
                    String message = adError.message;
                    Checks.checkNotNullParameter(message, "message");
                    bundle = new Bundle();
                    bundle.putString("value", message);
                    AdAnalytics.logEvent(bundle, "native_result_high_load_failed");
                } catch (Exception e) {
                    AdAnalytics.logException(e);
                }
                return;
            default:
                this.activity.adContainer.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        ScanResultActivity scanResultActivity = this.activity;
        // Both branches do the same work, so the kind does not change click handling.
        switch (this.kind) {
            case 0:
                AppOpenAdManager.adClicked = true;
                scanResultActivity.adContainer.removeAllViews();
                return;
            default:
                AppOpenAdManager.adClicked = true;
                scanResultActivity.adContainer.removeAllViews();
                return;
        }
    }
}
