/*
 * Runs barcode detection on one image frame by handing its pixels, width and height to a
 * BarhopperV2 instance, together with recognition options fixed at construction; the barhopper
 * field is not set by the constructor and must be assigned before detect is called.
 */
package app.barcode.scanner;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.nio.ByteBuffer;

import app.common.Require;
import app.util.FrameMetadata;
import app.util.ScannerBinder;
import app.util.ScannerParams;

public final class BarcodeScannerImpl extends ScannerBinder {
    public BarhopperV2 barhopper;
    public final RecognitionOptions options = new RecognitionOptions();

    public BarcodeScannerImpl(ScannerParams scannerParams) {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
        options.a(scannerParams.options);
    }

    public final Barcode[] detect(ByteBuffer frame, FrameMetadata metadata) {
        BarhopperV2 barhopper = this.barhopper;
        Require.notNull(barhopper);
        Require.notNull(frame);
        // Direct buffers are passed to b as they are; heap buffers are passed as their backing
        // array only when it starts at offset 0, because array() returns the whole array and
        // ignores the offset.
        if (frame.isDirect()) {
            return barhopper.b(metadata.width, metadata.height, frame, options);
        }
        if (frame.hasArray() && frame.arrayOffset() == 0) {
            return barhopper.c(metadata.width, metadata.height, frame.array(), options);
        }
        // Copy the remaining bytes of a buffer without a usable backing array
        byte[] bytes = new byte[frame.remaining()];
        frame.get(bytes);
        return barhopper.c(metadata.width, metadata.height, bytes, options);
    }
}
