/*
 * Static helpers: save runs a barcode insert, or a lookup that may reuse a stored row, inside a
 * deferred task and hands back its id; load is the same call, and the two text helpers read an
 * edit text or the package name.
 */
package app.util;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.privacysandbox.ads.adservices.java.internal.MultiTaskRunnable;

import data.BarcodeDao;
import model.Barcode2;
import persistence.BarcodeInserter;
import results.FutureResult;

/**
 * Saving codes in the background (as a single of the stored id) and small helpers of the create
 * screens.
 */
public final class BarcodeSource {
    private BarcodeSource() {
    }

    /**
     * Saves barcode and emits its id. With a "no duplicates" option (true, or a non-zero number) an
     * equal stored code (same format and text) is reused instead: MultiTaskRunnable.apply turns the
     * lookup into an insert (kind 1) or the stored id (kind 2).
     */
    public static s4.x<Long> save(BarcodeDao dao, Barcode2 barcode, Object saveOption) {
        // Only Boolean.TRUE or a Number whose int value is non-zero turn the check on; null,
        // false, 0 or a string all insert plainly.
        boolean noDuplicates = Boolean.TRUE.equals(saveOption) || (saveOption instanceof Number && ((Number) saveOption).intValue() != 0);
        return new F4.b<Long>(() -> {
            // A null format skips the lookup and always inserts, even with the option on.
            if (!noDuplicates || barcode.barcodeFormat == null) {
                return dao.save(barcode);
            }
            FutureResult result = (FutureResult) new MultiTaskRunnable(0, dao, barcode).apply(dao.find(barcode.barcodeFormat, barcode.text));
            return result.kind == 1 ? ((BarcodeInserter) result.value).call() : (Long) result.value;
        }, 0);
    }

    /** The same as save, for ScannerFragment. */
    public static s4.x<Long> load(BarcodeDao dao, Barcode2 barcode, Object options) {
        return save(dao, barcode, options);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String textOf(AppCompatEditText editText) {
        // A null Editable reads as "".
        return editText.getText() == null ? "" : editText.getText().toString();
    }
}
