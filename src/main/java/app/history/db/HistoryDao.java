/*
 * Inserts rows into the two history tables. Each insert goes through its own
 * HistoryInsertionAdapter inside a transaction. The database constructor builds the two adapters
 * and six DeleteStatement objects, each picked by a kind number. The no-argument constructor
 * leaves every database field null, so calling insert on that instance throws
 * NullPointerException.
 */
package app.history.db;

import androidx.room.RoomDatabase;

import com.galrifen.code.scanner.db.HistoryRoomListDatabase;

/**
 * Room DAO of the two history tables, written the way Room generates it: insertion adapters,
 * shared delete statements; the history tabs run their queries through HistoryQueryCallable.
 */
public final class HistoryDao {
    /**
     * __db and database always hold the same object.
     */
    public final RoomDatabase __db;
    public final RoomDatabase database;
    public final HistoryInsertionAdapter insertHistoryAdapter;
    public final HistoryInsertionAdapter insertCreateHistoryAdapter;
    public final DeleteStatement deleteDuplicateHistoryStatement;
    public final DeleteStatement deleteAllHistoryStatement;
    public final DeleteStatement deleteHistoryByIdStatement;
    public final DeleteStatement deleteAllCreateHistoryStatement;
    public final DeleteStatement deleteCreateHistoryByIdStatement;
    public final DeleteStatement deleteDuplicateCreateHistoryStatement;

    // Value-holder fields that the SDK code (consent form, event logging, CSI reporting) keeps in
    // this class, which the shrinker merged with the DAO; unused by the DAO itself.
    public Object appId, appVersion, languages, loggingEnabled, standalone, context, fileLoggingEnabled, dataFile;
    public String packageName, installId, sdkVersion, afmaVersion, endpoint;
    public int eventVersion;
    public final Object parameters = new java.util.LinkedHashMap<String, String>();
    public final Object paramTypes = new java.util.LinkedHashMap<String, Object>();

    /** The SDK value-holder form (no database). */
    public HistoryDao() {
        __db = database = null;
        insertHistoryAdapter = insertCreateHistoryAdapter = null;
        deleteDuplicateHistoryStatement = deleteAllHistoryStatement = deleteHistoryByIdStatement = null;
        deleteAllCreateHistoryStatement = deleteCreateHistoryByIdStatement = deleteDuplicateCreateHistoryStatement = null;
    }

    public HistoryDao(HistoryRoomListDatabase db) {
        this.__db = db;
        this.database = db;
        // 0 goes with the history_table adapter and 1 with the createhistory_table adapter, and
        // insert and insertCreated rely on this pairing.
        this.insertHistoryAdapter = new HistoryInsertionAdapter(this, db, 0);
        this.insertCreateHistoryAdapter = new HistoryInsertionAdapter(this, db, 1);
        this.deleteDuplicateHistoryStatement = new DeleteStatement(db, 0);
        this.deleteAllHistoryStatement = new DeleteStatement(db, 1);
        this.deleteHistoryByIdStatement = new DeleteStatement(db, 2);
        this.deleteAllCreateHistoryStatement = new DeleteStatement(db, 3);
        this.deleteCreateHistoryByIdStatement = new DeleteStatement(db, 4);
        this.deleteDuplicateCreateHistoryStatement = new DeleteStatement(db, 5);
    }

    /** Stores one scanned row in history_table. */
    public void insert(HistoryEntity entity) {
        insertRow(insertHistoryAdapter, entity);
    }

    /** Stores one created code in createhistory_table. */
    public void insertCreated(CreateHistoryEntity entity) {
        insertRow(insertCreateHistoryAdapter, entity);
    }

    private void insertRow(HistoryInsertionAdapter adapter, Object entity) {
        // Inserting from a coroutine that is inside a suspending transaction fails here, before
        // any write starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.insert(entity);
            // This is reached only if insert did not throw. Otherwise endTransaction rolls the
            // insert back and the exception goes to the caller.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
