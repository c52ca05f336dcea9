// Stand-in for ML Kit's raw barcode record (com.google.mlkit barcode-scanning, not served here): one code zxing core found.
package com.google.android.libraries.barhopper;

import com.google.zxing.Result;

/** A decoded code and the zxing result behind it. */
public class Barcode {
    public final Result result;

    public Barcode(Result result) {
        this.result = result;
    }
}
