/*
 * Abstract Room database whose subclass supplies barcodeDao. initInvalidationTracker exposes
 * Room's internal tracker start, so BarcodeDatabaseCallback can call it when a database opens.
 */
package com.galrifen.code.scanner.usecase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import data.BarcodeDao;

/**
 * Room database "db" holding the "codes" table (version 2); BarcodeDatabaseFactory_Impl is its
 * hand-written implementation.
 */
public abstract class BarcodeDatabaseFactory extends RoomDatabase {
    public abstract BarcodeDao barcodeDao();

    /** Starts table-change tracking on an opened database (called by the open helper's delegate). */
    public final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
