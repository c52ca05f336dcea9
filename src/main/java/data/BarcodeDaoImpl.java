/*
 * Implements BarcodeDao by hand on a RoomDatabase. save runs the insertion adapter inside a
 * transaction and returns its id. query maps every cursor row of a SELECT to a Barcode2, and
 * update runs one compiled write in a transaction. bind fills the ? placeholders for both reads
 * and writes. The str, format and schema helpers turn raw columns into fields, falling back to
 * QR_CODE and OTHER when a stored name isn't a known constant.
 */
package data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.List;

import app.dao.OwnerHolder;
import app.history.db.HistoryInsertionAdapter;
import app.schema.BarcodeSchema;
import model.Barcode2;

/**
 * Room-style implementation of BarcodeDao over the "codes" table: inserts through
 * HistoryInsertionAdapter (kind 2), every other statement binds its values as parameters.
 */
public final class BarcodeDaoImpl extends OwnerHolder implements BarcodeDao {
    public final RoomDatabase __db;
    public final HistoryInsertionAdapter insertionAdapter;

    public BarcodeDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.insertionAdapter = new HistoryInsertionAdapter(this, db, 2);
    }

    @Override
    public long save(Barcode2 barcode) {
        __db.assertNotSuspendingTransaction();
        // endTransaction in the finally block commits only if setTransactionSuccessful ran, so an
        // insert that throws is rolled back.
        __db.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(barcode);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    private List<Barcode2> query(String sql, Object... args) {
        // Takes a pooled query sized for args.length placeholders; release in the finally block
        // returns it to the pool.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, args.length);
        bind(q, args);
        List<Barcode2> list = new ArrayList<>();
        // false leaves the cursor uncopied; it is read and closed within this method.
        Cursor c = DBUtil.query(__db, q, false, null);
        try {
            while (c.moveToNext()) {
                // Columns are found by name and a missing one throws; 0 or 1 integers become
                // booleans, and date is read as a long.
                list.add(new Barcode2(c.getLong(c.getColumnIndexOrThrow("id")), str(c, "name"), str(c, "text"), str(c, "formattedText"),
                        format(str(c, "format")), schema(str(c, "schema")), c.getLong(c.getColumnIndexOrThrow("date")),
                        c.getInt(c.getColumnIndexOrThrow("isGenerated")) != 0, c.getInt(c.getColumnIndexOrThrow("isFavorite")) != 0,
                        str(c, "errorCorrectionLevel"), str(c, "country")));
            }
        } finally {
            c.close();
            q.release();
        }
        return list;
    }

    /** Binds each value as a parameter: null as NULL, a Long as a number, anything else as its text. */
    private static void bind(SupportSQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            // SQLite parameters start at 1, hence i + 1; e.g. for updateName the name binds to 1
            // and the Long id to 2.
            if (args[i] == null) program.bindNull(i + 1);
            else if (args[i] instanceof Long) program.bindLong(i + 1, (Long) args[i]);
            else program.bindString(i + 1, String.valueOf(args[i]));
        }
    }

    private static String str(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        // A NULL column comes back as null instead of going through getString.
        return c.isNull(i) ? null : c.getString(i);
    }

    private static BarcodeFormat format(String name) {
        try {
            // valueOf throws on a null or unknown name, and either case falls back to QR_CODE, so
            // such a row still loads.
            return BarcodeFormat.valueOf(name);
        } catch (RuntimeException e) {
            return BarcodeFormat.QR_CODE;
        }
    }

    private static BarcodeSchema schema(String name) {
        try {
            return BarcodeSchema.valueOf(name);
        } catch (RuntimeException e) {
            // Same fallback for kinds: a null or unknown name becomes OTHER.
            return BarcodeSchema.OTHER;
        }
    }

    private void update(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        // Compiled and bound once, before the transaction that runs it begins.
        SupportSQLiteStatement st = __db.compileStatement(sql);
        bind(st, args);
        __db.beginTransaction();
        try {
            st.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Barcode2> getAll() {
        // Newest first by date; an empty table gives an empty list.
        return query("SELECT * FROM codes ORDER BY date DESC");
    }

    @Override
    public List<Barcode2> find(BarcodeFormat format, String text) {
        // LIMIT 1 means the list holds at most one match, and it is empty when the pair is new.
        return query("SELECT * FROM codes WHERE format = ? AND text = ? LIMIT 1", format.name(), text);
    }

    @Override
    public void updateFavorite(long id, boolean isFavorite) {
        // Stored as the Longs 1 or 0, so bind uses bindLong and query reads them back with != 0.
        update("UPDATE codes SET isFavorite = ? WHERE id = ?", isFavorite ? 1L : 0L, id);
    }

    @Override
    public void updateName(long id, String name) {
        update("UPDATE codes SET name = ? WHERE id = ?", name, id);
    }

    @Override
    public void delete(long id) {
        // An id with no row changes nothing and raises no error.
        update("DELETE FROM codes WHERE id = ?", id);
    }
}
