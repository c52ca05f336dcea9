/*
 * Room open-helper delegate for the codes database at version 2. createAllTables makes the single
 * codes table, and dropAllTables removes it and notifies the destructive-migration callbacks.
 * onCreate and onOpen pass the event on to the database's registered callbacks. onOpen first
 * attaches the opened SupportSQLiteDatabase to BarcodeDatabaseFactory_Impl and starts its
 * invalidation tracker, so a live connection exists before any open callback runs.
 */
package data;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galrifen.code.scanner.usecase.BarcodeDatabaseFactory_Impl;

import java.util.List;

/**
 * Open-helper delegate of the codes database: creates and drops the "codes" table and starts
 * the invalidation tracker on open.
 */
public final class BarcodeDatabaseCallback extends RoomOpenHelper.Delegate {
    public static final int VERSION = 2;
    /**
     * id autoincrements; date, isGenerated and isFavorite default to 0 and can't be NULL, while
     * the text columns may be NULL, which BarcodeDaoImpl reads back as null.
     */
    public static final String CREATE_CODES = "CREATE TABLE IF NOT EXISTS `codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `formattedText` TEXT, `format` TEXT, `schema` TEXT, `date` INTEGER NOT NULL DEFAULT 0, `isGenerated` INTEGER NOT NULL DEFAULT 0, `isFavorite` INTEGER NOT NULL DEFAULT 0, `errorCorrectionLevel` TEXT, `country` TEXT)";

    public final BarcodeDatabaseFactory_Impl database;

    public BarcodeDatabaseCallback(BarcodeDatabaseFactory_Impl database) {
        // Room compares this version with the one stored in the file to decide whether to create,
        // migrate or drop.
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_CODES);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `codes`");
        List callbacks = BarcodeDatabaseFactory_Impl.getMigrationCallbacks(database);
        // Each callback list may be null, so every loop is guarded.
        if (callbacks != null) {
            for (Object c : callbacks) ((RoomDatabase.Callback) c).onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List callbacks = BarcodeDatabaseFactory_Impl.getCreateCallbacks(database);
        if (callbacks != null) {
            for (Object c : callbacks) ((RoomDatabase.Callback) c).onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        BarcodeDatabaseFactory_Impl.setDatabase(database, db);
        database.initInvalidationTracker(db);
        List callbacks = BarcodeDatabaseFactory_Impl.getOpenCallbacks(database);
        if (callbacks != null) {
            for (Object c : callbacks) ((RoomDatabase.Callback) c).onOpen(db);
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
