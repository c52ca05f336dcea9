/*
 * The default methods link the two naming schemes: scan forwards to startScanning, and
 * onScanFailed forwards to showError. Both of those do nothing unless a fragment overrides them.
 */
package listener;

import model.Barcode2;

/**
 * What a scanner fragment does with a decoded code: ScannerFragment uses startScanning/showError,
 * ScannerFragment2 scan/onScanFailed.
 */
public interface ScanCallback {
    default void scan(Barcode2 barcode) {
        startScanning(barcode);
    }

    default void onScanFailed() {
        showError();
    }

    default void startScanning(Barcode2 barcode) {
    }

    default void showError() {
    }
}
