/*
 * Binder interface declaring one call that builds a barcode scanner handle from options.
 */
package app.barcode.scanner;

import android.os.IInterface;
import android.os.RemoteException;

public interface BarcodeScannerCreator extends IInterface {
    BarcodeScannerHandle newBarcodeScanner(BarcodeScannerOptions options) throws RemoteException;
}
