/*
 * Data access for stored Barcode2 rows. It reads all rows or one matching format and text, inserts
 * with save returning the new row id, and updates or deletes a single row by id.
 */
package data;

import com.google.zxing.BarcodeFormat;

import java.util.List;

import model.Barcode2;

/**
 * DAO of the "codes" table.
 */
public interface BarcodeDao {
    List<Barcode2> getAll();

    /** Stored codes of the same format and text (to avoid duplicates). */
    List<Barcode2> find(BarcodeFormat format, String text);

    long save(Barcode2 barcode);

    void updateFavorite(long id, boolean isFavorite);

    void updateName(long id, String name);

    void delete(long id);
}
