/*
 * Forwards to ScannerDispatcher.startBarcodeActivity, passing the isCreated flag through
 * unchanged.
 */
package helper;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ScannerDispatcher;
import model.Barcode2;

/**
 * Opens the barcode screen of a scanned code.
 */
public final class BarcodeNavigator {
    private BarcodeNavigator() {
    }

    public static void open(FragmentActivity activity, Barcode2 barcode, boolean isCreated) {
        ScannerDispatcher.startBarcodeActivity(activity, barcode, isCreated);
    }
}
