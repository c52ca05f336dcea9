// Stand-in for ML Kit's barcode scanner binder handle (not served here): a binder that carries a scanner backend.
package app.barcode.scanner;

import android.os.Binder;

/** A scanner made by a scanner creator. */
public class BarcodeScannerHandle extends Binder {
    public final ScannerBackend backend;

    public BarcodeScannerHandle(ScannerBackend backend) {
        this.backend = backend;
    }
}
