/*
 * Handles ad events for MainScanningActivity in two modes. Mode 0 works on the exit dialog,
 * closing it on a click or a failed load and clearing exitAdShown on failure; any other mode works
 * on adContainer, emptying it on a click and hiding it on a failed load. A click in either mode
 * sets the static AppOpenAdManager.adShown, and opening an ad changes nothing.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;

import com.galrifen.code.scanner.ui.MainScanningActivity;

import app.adevents.AdEventListener;
import app.adevents.AdLoadError;
import app.ads.AppOpenAdManager;
import dialogs.ExitDialog;

// Ad listeners for MainScanningActivity.
public final class MainScanningAdListener extends AdEventListener {
    public final int mode;
    public final MainScanningActivity activity;

    public MainScanningAdListener(MainScanningActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 0: {
                Uri uri = MainScanningActivity.selectedImageUri;
                AppOpenAdManager.adShown = true;
                ExitDialog dialog = this.activity.exitDialog;
                // exitDialog is null once MainDismissListener has run, so a late event skips the
                // close.
                if (dialog != null) {
                    dialog.close();
                }
                break;
            }
            default: {
                Uri uri = MainScanningActivity.selectedImageUri;
                AppOpenAdManager.adShown = true;
                // A click empties the container but leaves it visible, while a failed load hides
                // it without removing its views.
                this.activity.adContainer.removeAllViews();
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        switch (this.mode) {
            case 0: {
                this.activity.exitAdShown = false;
                ExitDialog dialog = this.activity.exitDialog;
                if (dialog != null) {
                    dialog.close();
                }
                break;
            }
            default: {
                this.activity.adContainer.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.mode) {
            case 1: {
                Uri uri = MainScanningActivity.selectedImageUri;
                break;
            }
            default:
                break;
        }
    }
}
