/*
 * Renders a barcode's text as a black-and-white bitmap and shows it above the text. encode is
 * static and is also used by the created-code screen. onCreate reads a Barcode2 from BARCODE_KEY,
 * closes when it is absent, and falls back to QR when the barcode has no format.
 */
package com.galrifen.code.scanner.ui.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galrifen.code.scanner.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import app.callbacks.BaseScanActivity;
import model.Barcode2;

/**
 * The image of a barcode (extra BARCODE_KEY), drawn with zxing core in its format.
 */
public class BarcodeImageActivity extends BaseScanActivity {

    /** The code image of text in format; two-dimensional formats square, the others wide. */
    public static Bitmap encode(String text, BarcodeFormat format, int size) throws WriterException {
        boolean square = format == BarcodeFormat.QR_CODE || format == BarcodeFormat.DATA_MATRIX || format == BarcodeFormat.AZTEC;
        // Example: size 600 gives 600 by 600 for QR, Data Matrix or Aztec, and 600 by 200 for
        // linear formats such as Code 128.
        int w = size, h = square ? size : size / 3;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets text beyond Latin-1 encode, and a margin of 2 keeps a narrow quiet zone.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, w, h, hints);
        // The bitmap is sized from the matrix rather than from w and h, since the writer may
        // return a size other than the one asked for.
        int mw = matrix.getWidth(), mh = matrix.getHeight();
        int[] pixels = new int[mw * mh];
        for (int y = 0; y < mh; y++) {
            for (int x = 0; x < mw; x++) {
                // Row-major index: pixel (x, y) sits at y times the width plus x.
                pixels[y * mw + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, mw, mh, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_image);
        Barcode2 barcode = (Barcode2) getIntent().getSerializableExtra("BARCODE_KEY");
        if (barcode == null) {
            finish();
            return;
        }
        findViewById(R.id.iv_image_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_image_text)).setText(barcode.text);
        // On any failure, including text the format cannot hold, a toast shows and the screen
        // stays open with the text but no image.
        try {
            ((ImageView) findViewById(R.id.iv_image_code)).setImageBitmap(encode(barcode.text,
                    barcode.barcodeFormat != null ? barcode.barcodeFormat : BarcodeFormat.QR_CODE, 600));
        } catch (Exception e) {
            Toast.makeText(this, R.string.create_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
