// Stand-in for ML Kit's BarcodeScanner client (not served here): decodes the image on its executor; an image without a code gives an empty list.
package app.barcode.scanner;

import app.barcode.options.ScannerOptions;
import app.tasks.PendingTask;
import app.vision.VisionImage;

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

    /** A task whose result is the list of ScannedCode found (empty when there is none); it fails when decoding throws. */
    public PendingTask process(VisionImage image) {
        return new PendingTask(executor, () -> backend.detect(image));
    }
}
