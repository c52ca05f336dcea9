/*
 * Room plumbing for HistoryRoomListDatabase: the open helper creates both tables on first open at
 * schema version 1, onOpen attaches the database and starts the invalidation tracker watching both
 * tables, and historyDao lazily builds one HistoryDao bound to this database. clearAllTables
 * empties both tables in one transaction.
 */
package com.galrifen.code.scanner.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.db.HistoryDao;

import java.util.HashMap;
import java.util.Set;

/**
 * Hand-written Room implementation of HistoryRoomListDatabase (no annotation processing).
 */
public final class HistoryRoomListDatabase_Impl extends HistoryRoomListDatabase {
    /**
     * Fourteen nullable text columns, data to data12 and datatype, beside an auto-increment id.
     */
    public static final String HISTORY_TABLE = "CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `data1` TEXT, `data2` TEXT, `data3` TEXT, `data4` TEXT, `data5` TEXT, `data6` TEXT, `data7` TEXT, `data8` TEXT, `data9` TEXT, `data10` TEXT, `data11` TEXT, `data12` TEXT, `datatype` TEXT)";
    /**
     * Three nullable text columns beside the auto-increment id.
     */
    public static final String CREATE_HISTORY_TABLE = "CREATE TABLE IF NOT EXISTS `createhistory_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `datatype` TEXT, `code` TEXT)";

    private volatile HistoryDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(HISTORY_TABLE);
                db.execSQL(CREATE_HISTORY_TABLE);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `history_table`");
                db.execSQL("DROP TABLE IF EXISTS `createhistory_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Room reads mDatabase for later queries, and the tracker must be set up on the
                // opened database before observers can hear about table changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "", "");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the two tables; there are no shadow tables or views, hence the empty maps.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "history_table", "createhistory_table");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // DELETE keeps SQLite's AUTOINCREMENT counter, so ids after a clear keep rising
            // instead of starting again at 1.
            db.execSQL("DELETE FROM `history_table`");
            db.execSQL("DELETE FROM `createhistory_table`");
            setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back, so a failed delete leaves both
            // tables untouched.
            endTransaction();
        }
    }

    @Override
    public HistoryDao historyDao() {
        // Double-checked on the volatile field so racing callers share one HistoryDao.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new HistoryDao(this);
                }
            }
        }
        return dao;
    }
}
