// Stand-in for the Kotlin-compiled helper the scan result handler calls: is a decoded result the same code as a stored barcode.
package x1;

/** Equality of a decoded result and a barcode (same text and format); null-safe equality otherwise. */
public final class l_2 {
    private l_2() {
    }

    public static boolean p(Object a, Object b) {
        if (a instanceof com.google.zxing.Result && b instanceof model.Barcode2) {
            com.google.zxing.Result r = (com.google.zxing.Result) a;
            model.Barcode2 c = (model.Barcode2) b;
            return r.getBarcodeFormat() == c.barcodeFormat && app.util.Checks.areEqual(r.getText(), c.text);
        }
        return app.util.Checks.areEqual(a, b);
    }
}
