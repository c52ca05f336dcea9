// Stand-in for the transport library's event store: an in-memory SQLite database of pending events and drop counts.
package eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import eventupload.EventRecord;

/** Local event storage, in memory; nothing is uploaded. */
public class EventDatabase {
    private SQLiteDatabase database;

    /** "(1,2,3)" from ids; each must be a whole number. */
    public static String toInClause(Iterable<?> ids) {
        StringBuilder clause = new StringBuilder("(");
        for (Object id : ids) {
            if (clause.length() > 1) {
                clause.append(',');
            }
            clause.append(Long.parseLong(String.valueOf(id)));
        }
        return clause.append(')').toString();
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            // Kept in memory and lost with the process, unlike the transport library's store,
            // which keeps pending events in a database file.
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
            database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER)");
        }
        return database;
    }

    /** Stores a dropped-events count. */
    public void perform(EventRecord record) {
        ContentValues values = new ContentValues();
        values.put("log_source", record.logSource);
        values.put("reason", record.reason.name());
        values.put("events_dropped_count", record.count);
        getDatabase().insert("log_event_dropped", null, values);
    }
}
