/*
 * Turns an Android bitmap into a zxing Result. decode copies the ARGB pixels into an int array,
 * wraps them as a luminance source and binarizes them with HybridBinarizer. MultiFormatReader then
 * tries all formats with TRY_HARDER. If nothing is found it retries once on the inverted image, so
 * codes drawn light on dark can also be read; call does the same for use as a Callable.
 */
package data;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Decodes the code in a picked image with zxing core (throws NotFoundException when there is none).
 */
public final class BitmapDecoder implements Callable<Result> {
    public final Bitmap bitmap;

    public BitmapDecoder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Result call() throws NotFoundException {
        return decode(bitmap);
    }

    public static Result decode(Bitmap bitmap) throws NotFoundException {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One int per pixel: a 4000×3000 photo needs 12,000,000 entries, about 48 MB.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        try {
            return reader.decode(image, hints);
        } catch (NotFoundException e) {
            // The same pixels with luminance inverted; a second NotFoundException reaches the
            // caller.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels).invert())), hints);
        }
    }
}
