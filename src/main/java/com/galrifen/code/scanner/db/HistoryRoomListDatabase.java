/*
 * Room database base class for the two history tables, with one process-wide instance and a shared
 * single-thread executor.
 */
package com.galrifen.code.scanner.db;

import androidx.room.RoomDatabase;

import app.history.db.HistoryDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Room database of the scan list (history_table) and the create list (createhistory_table).
 */
public abstract class HistoryRoomListDatabase extends RoomDatabase {
    public static volatile HistoryRoomListDatabase instance;
    /** One background thread for all reads and writes of the lists, so they run in order. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Both aliases point at the same executor, so a write queued on one waits behind reads queued
     * on the other.
     */
    public static final ExecutorService databaseExecutor = executor;
    public static final ExecutorService databaseWriteExecutor = executor;

    public abstract HistoryDao historyDao();

    public static HistoryRoomListDatabase getInstance(android.content.Context context) {
        // Checked again under the lock so two threads racing here build only one database.
        if (instance == null) {
            synchronized (HistoryRoomListDatabase.class) {
                if (instance == null) {
                    // Built from the application context so the singleton never holds an activity.
                    instance = androidx.room.Room.databaseBuilder(context.getApplicationContext(), HistoryRoomListDatabase.class, "history_database").build();
                }
            }
        }
        return instance;
    }
}
