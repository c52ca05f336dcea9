/*
 * Routes taps on the scanner screen's controls to one of seven branches, chosen by the action code
 * given at construction. The branches open the scan-from-file screen through a shared dispatcher,
 * open the container activity tagged "History" or "Settings", open create code behind an optional
 * interstitial, toggle the flash, or step the zoom in or out. Each branch reads the fragment's
 * fields when the tap arrives, so views and the scanner created after the listener are still seen.
 * Codes 0 to 5 have their own case, and every other value, negative ones included, falls through
 * to zoom-out.
 */
package app.scan;

import app.callbacks.ScannerDispatcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import camera.CodeScannerController;

import com.galrifen.code.scanner.ui.FragmentContainerActivity;
import com.galrifen.code.scanner.ui.scan.file.ScanBarcodeFromFileActivity;

import app.util.Checks;

import ads.LoadedAd;

/**
 * Holds only the action code and the fragment, so each button gets its own instance, and buttons
 * differ only by code.
 */
public final class ScannerMenuClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and never changes after construction.
     */
    public final int action;

    public final ScannerFragment2 fragment;

    public ScannerMenuClickListener(ScannerFragment2 scannerFragment2, int action) {
        this.action = action;
        this.fragment = scannerFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ScannerFragment2 scannerFragment2 = this.fragment;
                Checks.checkNotNullParameter(scannerFragment2, "this$0");
                // The dispatcher comes from a static field on the file-scan activity, so it must
                // already be set when the tap arrives, or openScreen is called on null.
                ScannerDispatcher scannerDispatcher = ScanBarcodeFromFileActivity.dispatcher;
                FragmentActivity requireActivity = scannerFragment2.requireActivity();
                Checks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                scannerDispatcher.openScreen(requireActivity);
                return;
            case 1:
                ScannerFragment2 scannerFragment22 = this.fragment;
                Checks.checkNotNullParameter(scannerFragment22, "this$0");
                Context historyContext = scannerFragment22.requireActivity();
                Checks.checkNotNullExpressionValue(historyContext, "requireActivity()");
                // The History and Settings branches start the same activity and differ only in the
                // value put under intent_key_tag.
                Intent historyIntent = new Intent(historyContext, FragmentContainerActivity.class);
                historyIntent.putExtra("intent_key_tag", "History");
                historyContext.startActivity(historyIntent);
                return;
            case 2:
                ScannerFragment2 scannerFragment23 = this.fragment;
                Checks.checkNotNullParameter(scannerFragment23, "this$0");
                LoadedAd loadedAd = scannerFragment23.interstitialAd;
                // Without a loaded interstitial, create code opens directly. Otherwise the
                // interstitial callback is attached before the ad is shown.
                if (loadedAd == null) {
                    scannerFragment23.openCreateCode();
                    return;
                }
                loadedAd.setCallback(scannerFragment23.interstitialCallback);
                // interstitialAd is read again here instead of reusing loadedAd, and if it is null
                // at this point nothing is shown.
                LoadedAd loadedAd2 = scannerFragment23.interstitialAd;
                if (loadedAd2 != null) {
                    loadedAd2.show(scannerFragment23.requireActivity());
                    return;
                }
                return;
            case 3:
                ScannerFragment2 scannerFragment24 = this.fragment;
                Checks.checkNotNullParameter(scannerFragment24, "this$0");
                Context settingsContext = scannerFragment24.requireActivity();
                Checks.checkNotNullExpressionValue(settingsContext, "requireActivity()");
                Intent settingsIntent = new Intent(settingsContext, FragmentContainerActivity.class);
                settingsIntent.putExtra("intent_key_tag", "Settings");
                settingsContext.startActivity(settingsIntent);
                return;
            case 4:
                ScannerFragment2 scannerFragment25 = this.fragment;
                Checks.checkNotNullParameter(scannerFragment25, "this$0");
                View flashView = scannerFragment25.imageViewFlashLight;
                if (flashView != null) {
                    // The view's activated state and the scanner's flash flag are flipped
                    // separately, so they match only if they matched before. The view is flipped
                    // before codeScanner is checked, so a null scanner leaves the view toggled
                    // when the exception is thrown.
                    flashView.setActivated(!flashView.isActivated());
                    CodeScannerController codeScanner = scannerFragment25.codeScanner;
                    if (codeScanner != null) {
                        codeScanner.setFlashEnabled(!codeScanner.flashEnabled);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("imageViewFlashLight");
                    throw null;
                }
            case 5:
                ScannerFragment2 scannerFragment26 = this.fragment;
                Checks.checkNotNullParameter(scannerFragment26, "this$0");
                CodeScannerController codeScanner2 = scannerFragment26.codeScanner;
                if (codeScanner2 != null) {
                    int currentZoom = codeScanner2.zoom;
                    int maxZoom = scannerFragment26.maxZoom;
                    int zoomStep = scannerFragment26.zoomStep;
                    // Same clamp as the other zoom-in, with zoomStep as the step. With maxZoom 10
                    // and step 4, zoom 5 becomes 9 and zoom 6 becomes 10.
                    if (currentZoom < maxZoom - zoomStep) {
                        codeScanner2.setZoom(currentZoom + zoomStep);
                    } else {
                        codeScanner2.setZoom(maxZoom);
                    }
                    // The bar is set from codeScanner2.zoom after setZoom, so it shows the value
                    // the controller holds and not the computed target.
                    ProgressBar progressBar = scannerFragment26.seekBarZoom;
                    if (progressBar != null) {
                        progressBar.setProgress(codeScanner2.zoom);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("seekBarZoom");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
            // Zoom out stops at 0. With zoomStep 4, zoom 9 becomes 5, and zoom 4 or 3 becomes 0. A
            // null codeScanner or seekBarZoom ends the tap with an exception, and in the second
            // case the zoom has already changed.
            default:
                ScannerFragment2 scannerFragment27 = this.fragment;
                Checks.checkNotNullParameter(scannerFragment27, "this$0");
                CodeScannerController codeScanner3 = scannerFragment27.codeScanner;
                if (codeScanner3 != null) {
                    int zoom = codeScanner3.zoom;
                    int step = scannerFragment27.zoomStep;
                    if (zoom > step) {
                        codeScanner3.setZoom(zoom - step);
                    } else {
                        codeScanner3.setZoom(0);
                    }
                    ProgressBar progressBar2 = scannerFragment27.seekBarZoom;
                    if (progressBar2 != null) {
                        progressBar2.setProgress(codeScanner3.zoom);
                    } else {
                        Checks.throwUninitializedPropertyAccessException("seekBarZoom");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
        }
    }
}
