/*
 * Room database implementation for a single table, codes. createOpenHelper hands a RoomOpenHelper
 * wrapping BarcodeDatabaseCallback to the configured SQLite helper factory. The invalidation
 * tracker watches only codes, and barcodeDao lazily builds one shared DAO bound to this database.
 */
package com.galrifen.code.scanner.usecase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.BarcodeDao;
import data.BarcodeDaoImpl;
import data.BarcodeDatabaseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BarcodeDatabaseFactory_Impl extends BarcodeDatabaseFactory {

    public volatile BarcodeDaoImpl daoImpl;

    // Static accessors for the inherited callback list and database.
    public static List getCreateCallbacks(BarcodeDatabaseFactory_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Like the other two list getters, this returns the one inherited mCallbacks list, so all
     * three see the same callbacks.
     */
    public static List getMigrationCallbacks(BarcodeDatabaseFactory_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(BarcodeDatabaseFactory_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getOpenCallbacks(BarcodeDatabaseFactory_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new BarcodeDatabaseCallback(this), "", "");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The real helper comes from the configuration's factory, named by configuration.name,
        // with the Room callback attached.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps mean there are no shadow tables and no views, so only the codes table is
        // tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "codes");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deleting inside a transaction removes either every row or none.
            _db.execSQL("DELETE FROM `codes`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so even after a failed delete the FULL checkpoint copies the
            // write-ahead log into the main file. VACUUM then reclaims space, but it cannot run
            // inside a transaction, so it is skipped while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // BarcodeDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(BarcodeDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public final BarcodeDao barcodeDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // re-check under the lock stops two racing threads from building two instances.
        if (daoImpl != null) {
            return daoImpl;
        } else {
            synchronized (this) {
                if (daoImpl == null) {
                    daoImpl = new BarcodeDaoImpl(this);
                }
                return daoImpl;
            }
        }
    }
}
