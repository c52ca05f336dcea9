// Stand-in for the measurement SDK's database: an in-memory SQLite database holding default event parameters.
package measurement;

import android.database.sqlite.SQLiteDatabase;

/** Local measurement storage, in memory. */
public class MeasurementDatabase {
    public final MeasurementCore core;
    public final EventProcessor processor;
    private SQLiteDatabase database;

    public MeasurementDatabase(MeasurementCore core, EventProcessor processor) {
        this.core = core;
        this.processor = processor;
    }

    public void checkInitialized() {
    }

    public void checkOnWorkerThread() {
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)");
        }
        return database;
    }
}
