// Stand-in for ML Kit's recognition options (barcode-scanning, not served here): the format mask to look for.
package com.google.android.libraries.barhopper;

/** Which formats a scan looks for, as a vision/ML Kit format mask (0 = all). */
public class RecognitionOptions {
    public int formats;

    public final void a(Object options) {
        if (options instanceof Integer) {
            formats = (Integer) options;
        } else if (options instanceof app.barcode.scanner.BarcodeScannerOptions) {
            formats = ((app.barcode.scanner.BarcodeScannerOptions) options).formats;
        }
    }
}
