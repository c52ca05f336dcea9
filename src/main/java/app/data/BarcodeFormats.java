/*
 * Holds one fixed, ordered list of thirteen ZXing formats that is shared by the scanners.
 */
package app.data;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Formats the scanners look for (each can be switched off in the settings under its name).
 */
public final class BarcodeFormats {
    /**
     * The list is wrapped as unmodifiable, so add or remove throws UnsupportedOperationException;
     * every caller sees the same order, with QR_CODE first.
     */
    public static final List<BarcodeFormat> all = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_93, BarcodeFormat.CODE_39, BarcodeFormat.CODABAR, BarcodeFormat.ITF));

    private BarcodeFormats() {
    }
}
