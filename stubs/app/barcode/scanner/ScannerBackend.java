// Stand-in for ML Kit's on-device barcode scanner task (not served here): runs the app's BarcodeScannerImpl over an image's luminance.
package app.barcode.scanner;

import android.graphics.Bitmap;

import app.barcode.options.ScannerOptions;
import app.util.FrameMetadata;
import app.util.ScannerParams;
import app.vision.VisionImage;
import barcode.ScannedCode;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.BarhopperV2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import scanning.CodeData;

/** Finds the codes in an image. */
public class ScannerBackend {
    private final BarcodeScannerImpl scanner;

    public ScannerBackend(ScannerOptions options) {
        scanner = new BarcodeScannerImpl(new ScannerParams(options.formats));
        scanner.barhopper = new BarhopperV2();
    }

    public List<ScannedCode> detect(VisionImage image) {
        Bitmap bitmap = image.bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] luminance = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luminance[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        List<ScannedCode> codes = new ArrayList<>();
        for (Barcode b : scanner.detect(ByteBuffer.wrap(luminance), new FrameMetadata(w, h))) {
            codes.add(new ScannedCode(new CodeData(b.result)));
        }
        return codes;
    }
}
