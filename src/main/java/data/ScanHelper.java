/*
 * Thin pass-throughs for the scan-from-file screen: a permission request whose answer reaches the
 * activity's callback under requestCode, and the mapping of a ZXing Result to a Barcode2 through
 * ResultMapper.
 */
package data;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;

import app.data.ResultMapper;
import model.Barcode2;

/**
 * Helpers of the scan-from-file screen.
 */
public final class ScanHelper {
    private ScanHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The barcode of a decode result. */
    public static Barcode2 toBarcode(Result result) {
        return ResultMapper.toBarcode2(result);
    }
}
