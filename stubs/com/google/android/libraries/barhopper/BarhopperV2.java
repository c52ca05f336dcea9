// Stand-in for ML Kit's native barcode engine (not served here): hands images to zxing core (MultiFormatReader, the app's DataMatrixReader and AztecReader).
package com.google.android.libraries.barhopper;

import android.graphics.Bitmap;

import app.decode.aztec.AztecReader;
import barcode.datamatrix.DataMatrixReader;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/** Decodes a frame (luminance bytes or a bitmap) into the codes found there. */
public class BarhopperV2 {
    /** Format bits in the order of the vision/ML Kit format constants (1 = CODE_128 ... 4096 = AZTEC). */
    static final BarcodeFormat[] BITS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};

    public final Barcode[] b(int width, int height, java.nio.ByteBuffer frame, RecognitionOptions options) {
        byte[] bytes = new byte[frame.remaining()];
        frame.duplicate().get(bytes);
        return c(width, height, bytes, options);
    }

    /** The frame is luminance first (NV21 / Y plane), width by height. */
    public final Barcode[] c(int width, int height, byte[] frame, RecognitionOptions options) {
        Result r = decode(new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false),
                formats(options == null ? 0 : options.formats));
        // This stub decodes in Java through zxing and yields at most one code per frame, whereas
        // ML Kit's native engine can report several barcodes found in the same image.
        return r == null ? new Barcode[0] : new Barcode[]{new Barcode(r)};
    }

    /** The formats of a vision/ML Kit format mask; 0 (or all bits) means every format. */
    public static Set<BarcodeFormat> formats(int mask) {
        Set<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < BITS.length; i++) {
            if ((mask & (1 << i)) != 0) {
                set.add(BITS[i]);
            }
        }
        return set.isEmpty() ? EnumSet.allOf(BarcodeFormat.class) : set;
    }

    public static LuminanceSource luminance(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new RGBLuminanceSource(w, h, pixels);
    }

    public static Result decode(Bitmap bitmap, Collection<BarcodeFormat> formats) {
        return bitmap == null ? null : decode(luminance(bitmap), formats);
    }

    /** Tries each binarizer with MultiFormatReader, then DataMatrixReader and AztecReader; null when no code is found. */
    public static Result decode(LuminanceSource source, Collection<BarcodeFormat> formats) {
        Set<BarcodeFormat> wanted = formats == null || formats.isEmpty()
                ? EnumSet.allOf(BarcodeFormat.class) : EnumSet.copyOf(formats);
        Set<BarcodeFormat> rest = EnumSet.copyOf(wanted);
        rest.remove(BarcodeFormat.DATA_MATRIX);
        rest.remove(BarcodeFormat.AZTEC);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, rest);
        BinaryBitmap[] images = {new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source))};
        for (BinaryBitmap image : images) {
            if (!rest.isEmpty()) {
                try {
                    return new MultiFormatReader().decode(image, hints);
                } catch (ReaderException | RuntimeException ignored) {
                }
            }
            if (wanted.contains(BarcodeFormat.DATA_MATRIX)) {
                try {
                    return new DataMatrixReader().decode(image, hints);
                } catch (ReaderException | RuntimeException ignored) {
                }
            }
            if (wanted.contains(BarcodeFormat.AZTEC)) {
                try {
                    return new AztecReader().decode(image, hints);
                } catch (ReaderException | RuntimeException ignored) {
                }
            }
        }
        return null;
    }
}
