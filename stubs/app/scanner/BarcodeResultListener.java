// Stand-in for the code-scanner library's decode callback (renamed copy).
package app.scanner;

import com.google.zxing.Result;

/** Told of each decoded barcode. */
public interface BarcodeResultListener {
    void onBarcodeResult(Result result);
}
