// Stand-in for the Pangle SDK's local database (not served here).
package com.bytedance.sdk.openadsdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SDK's own SQLite database of this process: insert, update, delete and query by table name. */
public final class sn_2 {
    public static volatile sn_2 current;
    private final SQLiteOpenHelper helper;

    private sn_2(Context context) {
        helper = new SQLiteOpenHelper(context, "ttopensdk.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized sn_2 nz(Context context) {
        if (current == null) {
            current = new sn_2(context.getApplicationContext());
        }
        return current;
    }

    public sn_2 nz() {
        return this;
    }

    public void nz(String table, String nullColumnHack, ContentValues values) {
        helper.getWritableDatabase().insert(table, nullColumnHack, values);
    }

    public int nz(String table, ContentValues values, String where, String[] args) {
        return helper.getWritableDatabase().update(table, values, where, args);
    }

    public int nz(String table, String where, String[] args) {
        return helper.getWritableDatabase().delete(table, where, args);
    }

    public Cursor nz(String table, String[] columns, String selection, String[] args, String groupBy, String having, String limit) {
        return helper.getReadableDatabase().query(table, columns, selection, args, groupBy, having, null, limit);
    }
}
