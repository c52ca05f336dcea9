package data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * Migration of the codes database: makes sure the "codes" table exists and has every column
 * of the current version (older tables get the missing ones added).
 */
public final class DatabaseMigration extends Migration {
    /**
     * Each entry is a column name and its SQL type. NOT NULL columns carry DEFAULT 0 because
     * SQLite refuses to add a NOT NULL column without a default to an existing table.
     */
    private static final String[][] COLUMNS = {
            {"name", "TEXT"}, {"text", "TEXT"}, {"formattedText", "TEXT"}, {"format", "TEXT"}, {"schema", "TEXT"},
            {"date", "INTEGER NOT NULL DEFAULT 0"}, {"isGenerated", "INTEGER NOT NULL DEFAULT 0"},
            {"isFavorite", "INTEGER NOT NULL DEFAULT 0"}, {"errorCorrectionLevel", "TEXT"}, {"country", "TEXT"}};

    public DatabaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL(BarcodeDatabaseCallback.CREATE_CODES);
        Set<String> present = new HashSet<>();
        try (Cursor c = db.query("PRAGMA table_info(`codes`)")) {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) present.add(c.getString(nameIndex));
        }
        for (String[] col : COLUMNS) {
            if (!present.contains(col[0])) {
                db.execSQL("ALTER TABLE `codes` ADD COLUMN `" + col[0] + "` " + col[1]);
            }
        }
    }
}
