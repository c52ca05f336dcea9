/*
 * Handles ScannerFragment's flash, zoom and file-scan buttons, and the action code fixed at
 * construction picks the branch. Code 0 toggles the flash, 1 zooms out, 2 opens the scan-from-file
 * screen through the dispatcher that is static on the file-scan activity, and any other value
 * zooms in. Zoom changes go to the scanner controller first and are then copied into the binding's
 * seek bar from the controller's zoom, so the bar follows what the controller keeps. Fields are
 * read when the tap arrives, and a null codeScanner or binding ends the tap with an exception.
 */
package app.scan;

import app.callbacks.ScannerDispatcher;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import camera.CodeScannerController;

import bindings.ScannerFragmentBinding;
import com.galrifen.code.scanner.ui.scan.file.ScanBarcodeFromFileActivity;

import app.util.Checks;

public final class ZoomFlashClickListener implements View.OnClickListener {
    public final int action;

    public final ScannerFragment fragment;

    public ZoomFlashClickListener(ScannerFragment scannerFragment, int action) {
        this.action = action;
        this.fragment = scannerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Checks.checkNotNullParameter(fragment, "this$0");
                CodeScannerController codeScanner = fragment.codeScanner;
                if (codeScanner != null) {
                    // Only the controller's flash flag is flipped here. No view state changes,
                    // unlike the flash branch in ScannerMenuClickListener.
                    codeScanner.setFlashEnabled(!codeScanner.flashEnabled);
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
            case 1:
                Checks.checkNotNullParameter(fragment, "this$0");
                CodeScannerController codeScanner2 = fragment.codeScanner;
                if (codeScanner2 != null) {
                    int zoom = codeScanner2.zoom;
                    int step = fragment.zoomStep;
                    // Zoom out stops at 0. With zoomStep 3, zoom 7 becomes 4 and zoom 2 becomes 0.
                    if (zoom > step) {
                        codeScanner2.setZoom(zoom - step);
                    } else {
                        codeScanner2.setZoom(0);
                    }
                    // When binding is null, the controller's zoom has already changed before the
                    // exception is thrown.
                    ScannerFragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.seekbar.setProgress(codeScanner2.zoom);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
            case 2:
                Checks.checkNotNullParameter(fragment, "this$0");
                // The dispatcher is a static field and must be set before this tap arrives.
                ScannerDispatcher scannerDispatcher = ScanBarcodeFromFileActivity.dispatcher;
                FragmentActivity requireActivity = fragment.requireActivity();
                Checks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                scannerDispatcher.openScreen(requireActivity);
                return;
            default:
                Checks.checkNotNullParameter(fragment, "this$0");
                CodeScannerController codeScanner3 = fragment.codeScanner;
                if (codeScanner3 != null) {
                    int currentZoom = codeScanner3.zoom;
                    int maxZoom = fragment.maxZoom;
                    int zoomStep = fragment.zoomStep;
                    // Zoom in stops at maxZoom. With maxZoom 20 and zoomStep 5, zoom 14 becomes
                    // 19, and zoom 15 becomes 20 because 15 is not below 15.
                    if (currentZoom < maxZoom - zoomStep) {
                        codeScanner3.setZoom(currentZoom + zoomStep);
                    } else {
                        codeScanner3.setZoom(maxZoom);
                    }
                    ScannerFragmentBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.seekbar.setProgress(codeScanner3.zoom);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
        }
    }
}
