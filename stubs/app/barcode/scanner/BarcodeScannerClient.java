// Stand-in for ML Kit's BarcodeScanner client (not served here): decodes the image on its executor; no code found fails the task.
package app.barcode.scanner;

import app.barcode.options.ScannerOptions;
import app.tasks.PendingTask;
import app.vision.VisionImage;
import barcode.ScannedCode;

import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.concurrent.Executor;

/** Scans images for barcodes. */
public class BarcodeScannerClient {
    public static final ScannerOptions DEFAULT_OPTIONS = new ScannerOptions(0);
    private final ScannerBackend backend;
    private final Executor executor;

    public BarcodeScannerClient(ScannerBackend backend, Executor executor) {
        this.backend = backend;
        this.executor = executor;
    }

    /** A task whose result is the non-empty list of ScannedCode found; it fails with NotFoundException otherwise. */
    public PendingTask process(VisionImage image) {
        return new PendingTask(executor, () -> {
            List<ScannedCode> codes = backend.detect(image);
            if (codes.isEmpty()) {
                throw NotFoundException.getNotFoundInstance();
            }
            return codes;
        });
    }
}
