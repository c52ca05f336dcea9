/*
 * Passes seek bar moves to a scanner controller's zoom. A type of 0 uses ScannerFragment and any
 * other value uses ScannerFragment2. Only changes flagged fromUser are applied, so code that sets
 * the progress to mirror the zoom does not set the zoom a second time.
 */
package app.scan;

import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.util.Checks;

import app.ads.AdAnalytics;

import camera.CodeScannerController;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;

    public final Fragment fragment;

    public ZoomSeekBarListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                if (fromUser) {
                    // For ScannerFragment, exceptions from a null scanner or from setZoom are
                    // caught and logged through AdAnalytics.logError, so a drag does not crash the
                    // screen. The ScannerFragment2 branch has no such guard and lets them
                    // propagate.
                    try {
                        CodeScannerController codeScanner = ((ScannerFragment) this.fragment).codeScanner;
                        if (codeScanner != null) {
                            codeScanner.setZoom(progress);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("codeScanner");
                            throw null;
                        }
                    } catch (Exception e) {
                        AdAnalytics.logError(e);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                if (fromUser) {
                    CodeScannerController codeScanner2 = ((ScannerFragment2) this.fragment).codeScanner;
                    if (codeScanner2 != null) {
                        codeScanner2.setZoom(progress);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
