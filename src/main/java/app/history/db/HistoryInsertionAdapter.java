/*
 * Adapts three entity types to Room inserts, with kind choosing both the SQL and how bind maps an
 * object onto its placeholders: 0 writes a HistoryEntity into history_table, 1 a
 * CreateHistoryEntity into createhistory_table, and any other value a Barcode2 into codes. The
 * first two ignore rows that hit a conflict, while codes replaces them. Placeholder numbers in
 * bind follow the column order in the matching query, so changing a column list means renumbering
 * the binds. Passing an object of the wrong type for the kind fails with a ClassCastException.
 */
package app.history.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.Barcode2;
import app.dao.OwnerHolder;
import com.google.zxing.BarcodeFormat;
import app.schema.BarcodeSchema;
import app.util.Checks;

public final class HistoryInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Used only by the codes branch, where it is cast to OwnerHolder; kinds 0 and 1 accept any
     * value, including null.
     */
    public final Object owner;
    public final int kind;

    public HistoryInsertionAdapter(Object owner, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Room calls this to get the SQL it compiles; the string depends only on the final kind, so
     * every statement from one adapter targets the same table.
     */
    @Override
    public final String createQuery() {
        int i = this.kind;
        if (i != 0) {
            // Any kind other than 0 or 1, such as 2, builds the codes insert.
            return i != 1 ? "INSERT OR REPLACE INTO `codes` (`id`,`name`,`text`,`formattedText`,`format`,`schema`,`date`,`isGenerated`,`isFavorite`,`errorCorrectionLevel`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)" : "INSERT OR IGNORE INTO `createhistory_table` (`id`,`data`,`datatype`,`code`) VALUES (nullif(?, 0),?,?,?)";
        }
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is
        // inserted without an explicit id value.
        return "INSERT OR IGNORE INTO `history_table` (`id`,`data`,`data1`,`data2`,`data3`,`data4`,`data5`,`data6`,`data7`,`data8`,`data9`,`data10`,`data11`,`data12`,`datatype`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        int i = this.kind;
        if (i == 0) {
            HistoryEntity historyEntity = (HistoryEntity) obj;
            // Placeholder 1 is id; indexes 2 to 14 take data and data1 to data12, and 15 takes
            // datatype.
            supportSQLiteStatement.bindLong(1, historyEntity.id);
            // A null field goes in as SQL NULL through bindNull; the same pattern repeats for
            // every string column below.
            if (historyEntity.data == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, historyEntity.data);
            }
            if (historyEntity.data1 == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, historyEntity.data1);
            }
            if (historyEntity.data2 == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, historyEntity.data2);
            }
            if (historyEntity.data3 == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, historyEntity.data3);
            }
            if (historyEntity.data4 == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, historyEntity.data4);
            }
            if (historyEntity.data5 == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, historyEntity.data5);
            }
            if (historyEntity.data6 == null) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindString(8, historyEntity.data6);
            }
            if (historyEntity.data7 == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                supportSQLiteStatement.bindString(9, historyEntity.data7);
            }
            if (historyEntity.data8 == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, historyEntity.data8);
            }
            if (historyEntity.data9 == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, historyEntity.data9);
            }
            if (historyEntity.data10 == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, historyEntity.data10);
            }
            if (historyEntity.data11 == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindString(13, historyEntity.data11);
            }
            if (historyEntity.data12 == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, historyEntity.data12);
            }
            if (historyEntity.datatype == null) {
                supportSQLiteStatement.bindNull(15);
            } else {
                supportSQLiteStatement.bindString(15, historyEntity.datatype);
            }
        } else if (i != 1) {
            Barcode2 barcode2 = (Barcode2) obj;
            // Placeholder 1 is id again; 2 to 11 follow name, text, formattedText, format, schema,
            // date, isGenerated, isFavorite, errorCorrectionLevel, country.
            supportSQLiteStatement.bindLong(1, barcode2.id);
            String str = barcode2.name;
            if (str == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, str);
            }
            String str2 = barcode2.text;
            if (str2 == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, str2);
            }
            String str3 = barcode2.formattedText;
            if (str3 == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, str3);
            }
            // The cast happens only here, so an owner of another type fails on the first codes
            // insert rather than at construction.
            OwnerHolder ownerHolder = (OwnerHolder) this.owner;
            // getClass() throws NullPointerException when converters is null, so this line
            // requires converters to be set.
            ownerHolder.converters.getClass();
            BarcodeFormat barcodeFormat = barcode2.barcodeFormat;
            // The format is stored by its enum constant name, so renaming a BarcodeFormat constant
            // changes the stored text.
            Checks.checkNotNull(barcodeFormat, "barcodeFormat");
            String name = barcodeFormat.name();
            if (name == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, name);
            }
            ownerHolder.converters.getClass();
            BarcodeSchema barcodeSchema = barcode2.barcodeSchema;
            Checks.checkNotNull(barcodeSchema, "barcodeSchema");
            // The schema is stored as the string its name() returns.
            String name2 = barcodeSchema.name();
            if (name2 == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, name2);
            }
            supportSQLiteStatement.bindLong(7, barcode2.date);
            // Booleans are stored as 1 or 0, so isGenerated true becomes 1 in column 8 and
            // isFavorite false becomes 0 in column 9.
            supportSQLiteStatement.bindLong(8, barcode2.isGenerated ? 1 : 0);
            supportSQLiteStatement.bindLong(9, barcode2.isFavorite ? 1 : 0);
            String str4 = barcode2.errorCorrectionLevel;
            if (str4 == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, str4);
            }
            String str5 = barcode2.country;
            if (str5 == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, str5);
            }
        } else {
            // Create-history rows use placeholders 1 to 4 for id, data, datatype and code.
            CreateHistoryEntity createHistoryEntity = (CreateHistoryEntity) obj;
            supportSQLiteStatement.bindLong(1, createHistoryEntity.id);
            if (createHistoryEntity.data == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, createHistoryEntity.data);
            }
            if (createHistoryEntity.datatype == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, createHistoryEntity.datatype);
            }
            if (createHistoryEntity.code == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, createHistoryEntity.code);
            }
        }
    }
}
