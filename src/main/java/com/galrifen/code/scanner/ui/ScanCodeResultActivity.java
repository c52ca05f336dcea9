/*
 * Gives the scan result screen, when used for image scans, its own interstitial slot and a native
 * ad. Static fields are not overridden, so interstitial and loadInterstitial are redefined here.
 * They read and set this class's loadedAd and isLoading instead of the parent's, so the two
 * screens never share a loaded ad.
 */
package com.galrifen.code.scanner.ui;

import android.content.Context;
import android.view.View;

import adrequest.AdRequest;
import ads.AdLoaderBuilder;
import ads.LoadedAd;
import app.ads.bridge.AdCallbackAdapter;
import app.callbacks.AdLoadCallback;
import app.callbacks.AdLoadListener;
import app.common.CompositeListener;
import app.ui.ScanResultCompanion;

/**
 * The result screen of a scanned image (ScanImageActivity): a ScanResultActivity with its own
 * interstitial slot and a native ad under the result.
 */
public class ScanCodeResultActivity extends ScanResultActivity {
    public static final ScanResultCompanion Companion = new ScanResultCompanion();
    public static LoadedAd loadedAd;
    public static boolean isLoading;
    public static long loadedAtMillis;

    @Override
    protected boolean isCodeResult() {
        return true;
    }

    @Override
    protected LoadedAd interstitial() {
        return loadedAd;
    }

    @Override
    protected void loadInterstitial() {
        // Blocks a second request while an ad is loaded or a request is in flight; the shown code
        // only ever sets isLoading, never clears it.
        if (loadedAd != null || isLoading) {
            return;
        }
        isLoading = true;
        LoadedAd.load(this, unitId(), new AdRequest(new CompositeListener(5)), new AdLoadCallback(this, 1));
    }

    @Override
    protected void loadNativeAd() {
        // Unlike the parent, which hides the loading view, this shows it while the native ad
        // request runs.
        adLoadingView.setVisibility(View.VISIBLE);
        AdLoaderBuilder builder = new AdLoaderBuilder(this, getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).getString("unit_5", "ca-app-pub-0000000000000000/0000000005"));
        builder.setNativeAdListener(new AdCallbackAdapter(this));
        builder.setAdListener(new AdLoadListener(this, 0));
        builder.build().loadAd(new AdRequest(new CompositeListener(5)));
    }
}
