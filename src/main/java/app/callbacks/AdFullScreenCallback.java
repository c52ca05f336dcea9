/*
 * Reacts to full-screen ad events. The integer type fixed at construction picks the branch and
 * also decides what class the target is cast to. On a click, each type sets the shared
 * AppOpenAdManager flags adInteracted and adClosed, and type 6 also logs an analytics event. A
 * dismissal and a failure to show follow the same path for each type: clear the loaded-ad
 * reference, then move the screen on by starting the scanner, finishing, opening a pending link or
 * restarting the scanner. Impressions store a timestamp for type 1 and log an analytics event for
 * type 6.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.galrifen.code.scanner.QuantumApplication;
import com.galrifen.code.scanner.ui.CreateContentActivity;
import com.galrifen.code.scanner.ui.GuideActivity;
import com.galrifen.code.scanner.ui.LiteLaunchActivity;
import com.galrifen.code.scanner.ui.MainScanningActivity;
import com.galrifen.code.scanner.ui.ScanCodeResultActivity;
import com.galrifen.code.scanner.ui.ScanResultActivity;
import com.galrifen.code.scanner.ui.SplashActivity;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;

import app.ads.AdAnalytics;
import app.ads.AppOpenAdManager;
import ads.AdError;
import ads.FullScreenContentCallback;
import app.scan.ScannerFragment2;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Gets the follow-up action, and its class must match type: GuideActivity for 1,
     * LiteLaunchActivity for 2, ScanCodeResultActivity for 3, ScanResultActivity for 4,
     * SplashActivity for 5, BarcodeActivity for 6, and ScannerFragment2 for any value outside 0 to
     * 6. A mismatch throws ClassCastException when the callback runs; type 0 never reads it.
     */
    public final Object target;
    /**
     * Chosen by the creator and constant afterwards; values 0 to 6 have their own cases in the
     * click and dismissal handlers, and every other value falls to default.
     */
    public final int type;

    public AdFullScreenCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        // All branches set the same two static flags; type 6 is the only one that also reports the
        // click.
        switch (this.type) {
            case 0:
                AppOpenAdManager.adInteracted = true;
                AppOpenAdManager.adClosed = true;
                return;
            case 1:
                AppOpenAdManager.adInteracted = true;
                AppOpenAdManager.adClosed = true;
                return;
            case 2:
                AppOpenAdManager.adInteracted = true;
                AppOpenAdManager.adClosed = true;
                return;
            case 3:
                AppOpenAdManager.adInteracted = true;
                AppOpenAdManager.adClosed = true;
                return;
            case 4:
                AppOpenAdManager.adInteracted = true;
                AppOpenAdManager.adClosed = true;
                return;
            case 5:
                AppOpenAdManager.adInteracted = true;
                AppOpenAdManager.adClosed = true;
                return;
            case 6: {
                AppOpenAdManager.adInteracted = true;
                AppOpenAdManager.adClosed = true;
                Bundle bundle = new Bundle();
                // getString returns "-" when the key is absent, and the explicit check maps a null
                // preferences object or a null result to "-" too, so the bundle never carries
                // null.
                SharedPreferences sharedPreferences = QuantumApplication.instance.getApplicationContext().getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE);
                String advertiseId;
                if (sharedPreferences == null || (advertiseId = sharedPreferences.getString("advertise_id", "-")) == null) {
                    advertiseId = "-";
                }
                bundle.putString("advertise_id", advertiseId);
                bundle.putString("ad_unit_id", "YOUR_CLICK_AD_UNIT_ID");
                bundle.putString("improve_static", "-");
                // Sends the three-key bundle under the event name on_ad_clicked.
                AdAnalytics.logEvent(bundle, "on_ad_clicked");
                return;
            }
            default:
                AppOpenAdManager.adInteracted = true;
                AppOpenAdManager.adClosed = true;
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Type 0 only drops the static ad reference and does not touch the target.
                CreateContentActivity.loadedAd = null;
                return;
            case 1: {
                GuideActivity guideActivity = (GuideActivity) obj;
                // Starts the main scanning screen first and then finishes the guide, so back
                // navigation does not return to it.
                guideActivity.startActivity(new Intent(guideActivity, MainScanningActivity.class));
                guideActivity.finish();
                return;
            }
            case 2: {
                QuantumApplication quantumApplication = QuantumApplication.instance;
                AppOpenAdManager appOpenAdManager = quantumApplication.appOpenManager;
                // isShowingAd is static on the class, while callback belongs to the application's
                // manager instance; both are cleared before showAppOpenAd runs, and the launch
                // activity is finished last.
                AppOpenAdManager.isShowingAd = false;
                appOpenAdManager.callback = null;
                quantumApplication.showAppOpenAd();
                ((LiteLaunchActivity) obj).finish();
                return;
            }
            case 3: {
                ScanCodeResultActivity.loadedAd = null;
                ScanCodeResultActivity scanCodeResultActivity = (ScanCodeResultActivity) obj;
                // Any resultAction other than the two handled values leaves the result screen open
                // after the ad.
                int resultAction = scanCodeResultActivity.resultAction;
                // 4096 closes the result screen, 4097 opens the pending link.
                if (resultAction == 4096) {
                    scanCodeResultActivity.finish();
                } else if (resultAction == 4097) {
                    // Opens pendingLink with the result activity as the context.
                    WebViewLauncher.open(scanCodeResultActivity, scanCodeResultActivity.pendingLink);
                }
                return;
            }
            case 4: {
                // Same handling as type 3, applied to ScanResultActivity and its own static ad
                // field.
                ScanResultActivity.loadedAd = null;
                ScanResultActivity scanResultActivity = (ScanResultActivity) obj;
                int resultAction = scanResultActivity.resultAction;
                if (resultAction == 4096) {
                    scanResultActivity.finish();
                } else if (resultAction == 4097) {
                    WebViewLauncher.open(scanResultActivity, scanResultActivity.pendingLink);
                }
                return;
            }
            case 5:
                ((SplashActivity) obj).appOpenAd = null;
                // The splash's ad is cleared before handing over to the main scanning screen.
                SplashActivity.launchMainScanning((SplashActivity) obj);
                return;
            case 6:
                ((BarcodeActivity) obj).resetScanner();
                ((BarcodeActivity) obj).loadedAd = null;
                return;
            default:
                ((ScannerFragment2) obj).interstitialAd = null;
                ((ScannerFragment2) obj).openCreateCode();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Object obj = this.target;
        // Matches onAdDismissedFullScreenContent case by case, so a failed show moves the user on
        // just as a dismissal would.
        switch (this.type) {
            case 0:
                CreateContentActivity.loadedAd = null;
                return;
            case 1:
                try {
                    GuideActivity guideActivity = (GuideActivity) obj;
                    guideActivity.startActivity(new Intent(guideActivity, MainScanningActivity.class));
                    guideActivity.finish();
                    return;
                } catch (Exception e2) {
                    AdAnalytics.logError(e2);
                    return;
                }
            case 2: {
                QuantumApplication quantumApplication = QuantumApplication.instance;
                AppOpenAdManager appOpenAdManager = quantumApplication.appOpenManager;
                // Same order as on dismissal, but with no exception guard, so a failure here
                // propagates to the caller.
                AppOpenAdManager.isShowingAd = false;
                appOpenAdManager.callback = null;
                quantumApplication.showAppOpenAd();
                ((LiteLaunchActivity) obj).finish();
                return;
            }
            case 3: {
                ScanCodeResultActivity.loadedAd = null;
                ScanCodeResultActivity scanCodeResultActivity = (ScanCodeResultActivity) obj;
                int resultAction = scanCodeResultActivity.resultAction;
                if (resultAction == 4096) {
                    scanCodeResultActivity.finish();
                } else if (resultAction == 4097) {
                    WebViewLauncher.open(scanCodeResultActivity, scanCodeResultActivity.pendingLink);
                }
                return;
            }
            case 4: {
                ScanResultActivity.loadedAd = null;
                ScanResultActivity scanResultActivity = (ScanResultActivity) obj;
                int resultAction = scanResultActivity.resultAction;
                if (resultAction == 4096) {
                    scanResultActivity.finish();
                } else if (resultAction == 4097) {
                    WebViewLauncher.open(scanResultActivity, scanResultActivity.pendingLink);
                }
                return;
            }
            case 5:
                try {
                    ((SplashActivity) obj).appOpenAd = null;
                    SplashActivity.launchMainScanning((SplashActivity) obj);
                    return;
                } catch (Exception e3) {
                    AdAnalytics.logError(e3);
                    return;
                }
            case 6:
                ((BarcodeActivity) obj).resetScanner();
                ((BarcodeActivity) obj).loadedAd = null;
                return;
            default:
                try {
                    ((ScannerFragment2) obj).interstitialAd = null;
                    ((ScannerFragment2) obj).openCreateCode();
                    return;
                } catch (Exception e4) {
                    AdAnalytics.logError(e4);
                    return;
                }
        }
    }

    @Override
    public final void onAdImpression() {
        // Only types 1 and 6 act on an impression; every other value, including 0 and 2 through
        // default, does nothing.
        switch (this.type) {
            case 1: {
                long currentTimeMillis = System.currentTimeMillis();
                // Stores the current epoch milliseconds under
                // last_interstitial_ad_shown_timestamp; apply updates the in-memory preferences at
                // once and writes to disk in the background.
                SharedPreferences.Editor editor = QuantumApplication.instance.getApplicationContext().getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).edit();
                editor.putLong("last_interstitial_ad_shown_timestamp", currentTimeMillis);
                editor.apply();
                // Logs on_first_launch_ad_shown, passing AdAnalytics.INSTANCE in the bundle
                // position.
                AdAnalytics.logEvent(AdAnalytics.INSTANCE, "on_first_launch_ad_shown");
                return;
            }
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6: {
                // Builds the same three-key bundle as the click path, but with the impression unit
                // id and the event name on_ad_impressed.
                Bundle bundle = new Bundle();
                SharedPreferences sharedPreferences = QuantumApplication.instance.getApplicationContext().getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE);
                String advertiseId;
                if (sharedPreferences == null || (advertiseId = sharedPreferences.getString("advertise_id", "-")) == null) {
                    advertiseId = "-";
                }
                bundle.putString("advertise_id", advertiseId);
                bundle.putString("ad_unit_id", "YOUR_IMPRESSION_AD_UNIT_ID");
                bundle.putString("improve_static", "-");
                AdAnalytics.logEvent(bundle, "on_ad_impressed");
                return;
            }
            case 7:
                return;
            default:
                return;
        }
    }

    /**
     * Nothing happens when the ad appears; state changes wait for a dismissal or a failure to
     * show.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
