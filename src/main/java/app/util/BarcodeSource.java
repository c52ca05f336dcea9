package app.util;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.List;

import data.BarcodeDao;
import model.Barcode2;

/**
 * Saving codes in the background (as a single of the stored id) and small helpers of the create
 * screens.
 */
public final class BarcodeSource {
    private BarcodeSource() {
    }

    /**
     * Saves barcode and emits its id. With a "no duplicates" option (true, or a non-zero number) an
     * equal stored code (same format and text) is reused instead.
     */
    public static s4.x<Long> save(BarcodeDao dao, Barcode2 barcode, Object saveOption) {
        boolean noDuplicates = Boolean.TRUE.equals(saveOption) || (saveOption instanceof Number && ((Number) saveOption).intValue() != 0);
        return new F4.b<Long>(() -> saveNow(dao, barcode, noDuplicates), 0);
    }

    /** The same as save, for ScannerFragment. */
    public static s4.x<Long> load(BarcodeDao dao, Barcode2 barcode, Object options) {
        return save(dao, barcode, options);
    }

    public static long saveNow(BarcodeDao dao, Barcode2 barcode, boolean noDuplicates) {
        if (noDuplicates && barcode.barcodeFormat != null) {
            List<Barcode2> same = dao.find(barcode.barcodeFormat, barcode.text);
            if (!same.isEmpty()) {
                return same.get(0).id;
            }
        }
        return dao.save(barcode);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String textOf(AppCompatEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString();
    }
}
