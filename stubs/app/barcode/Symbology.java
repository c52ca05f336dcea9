// Stand-in for the renamed copy of zxing core's BarcodeFormat: the same constants, mapped to com.google.zxing.BarcodeFormat.
package app.barcode;

import com.google.zxing.BarcodeFormat;

/** Barcode symbologies, one per zxing format. */
public enum Symbology {
    AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, MAXICODE, PDF_417, QR_CODE,
    RSS_14, RSS_EXPANDED, UPC_A, UPC_E, UPC_EAN_EXTENSION;

    public BarcodeFormat toFormat() {
        return BarcodeFormat.valueOf(name());
    }
}
