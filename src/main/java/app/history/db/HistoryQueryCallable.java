/*
 * Loads rows from a prepared Room query into a list of entities, with kind choosing the row shape:
 * a nonzero kind reads the fifteen history columns into HistoryEntity objects, and 0 reads the
 * four create-history columns into CreateHistoryEntity objects. This is the reverse of the delete
 * runnables, where nonzero means create history. call runs the query afresh each time and returns
 * a new list; the query is released in finalize, so it must not be used after this callable is
 * collected.
 */
package app.history.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HistoryQueryCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final HistoryDao dao;
    public final int kind;

    public HistoryQueryCallable(HistoryDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Any nonzero kind, such as 1 or -1, takes the history-table path; only 0 takes the
        // create-history path.
        if (this.kind != 0) {
            return queryHistoryEntities();
        }

        return queryCreateHistoryEntities();
    }

    /**
     * Maps each cursor row to a HistoryEntity; an empty result gives an empty list, never null,
     * and a missing column throws before any row is read.
     */
    private ArrayList queryHistoryEntities() {
        String string;
        String string2;
        String string3;
        String string4;
        String string5;
        String string6;
        String string7;
        String string8;
        String string9;
        String string10;
        String string11;
        String string12;
        String string13;
        // false asks for no in-memory copy of the cursor and null passes no cancellation signal,
        // so the cursor stays open on the database until closed below.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Columns are looked up by name once, before the loop, so the query may select them in
            // any order but must include all fifteen.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "data1");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "data2");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "data3");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "data4");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "data5");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "data6");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "data7");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "data8");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "data9");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "data10");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "data11");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "data12");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "datatype");
            // getCount sizes the list up front; for three rows it ends up holding exactly three
            // entities.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column becomes a null field rather than an empty string; the same check
                // repeats for each text column.
                if (cursor.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow3);
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(columnIndexOrThrow4);
                }
                if (cursor.isNull(columnIndexOrThrow5)) {
                    string4 = null;
                } else {
                    string4 = cursor.getString(columnIndexOrThrow5);
                }
                if (cursor.isNull(columnIndexOrThrow6)) {
                    string5 = null;
                } else {
                    string5 = cursor.getString(columnIndexOrThrow6);
                }
                if (cursor.isNull(columnIndexOrThrow7)) {
                    string6 = null;
                } else {
                    string6 = cursor.getString(columnIndexOrThrow7);
                }
                if (cursor.isNull(columnIndexOrThrow8)) {
                    string7 = null;
                } else {
                    string7 = cursor.getString(columnIndexOrThrow8);
                }
                if (cursor.isNull(columnIndexOrThrow9)) {
                    string8 = null;
                } else {
                    string8 = cursor.getString(columnIndexOrThrow9);
                }
                if (cursor.isNull(columnIndexOrThrow10)) {
                    string9 = null;
                } else {
                    string9 = cursor.getString(columnIndexOrThrow10);
                }
                if (cursor.isNull(columnIndexOrThrow11)) {
                    string10 = null;
                } else {
                    string10 = cursor.getString(columnIndexOrThrow11);
                }
                if (cursor.isNull(columnIndexOrThrow12)) {
                    string11 = null;
                } else {
                    string11 = cursor.getString(columnIndexOrThrow12);
                }
                if (cursor.isNull(columnIndexOrThrow13)) {
                    string12 = null;
                } else {
                    string12 = cursor.getString(columnIndexOrThrow13);
                }
                if (cursor.isNull(columnIndexOrThrow14)) {
                    string13 = null;
                } else {
                    string13 = cursor.getString(columnIndexOrThrow14);
                }
                // Constructor arguments follow the column order data, data1 to data12, datatype,
                // with datatype read inline.
                HistoryEntity historyEntity = new HistoryEntity(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                // id is not a constructor argument, so it is assigned after construction and read
                // as an int.
                historyEntity.id = cursor.getInt(columnIndexOrThrow);
                arrayList.add(historyEntity);
            }

            // The cursor is closed on the success path here and on any failure in the catch, which
            // rethrows the original error.
            cursor.close();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    @Override
    public final void finalize() {
        int i = this.kind;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        if (i != 0) {
            roomSQLiteQuery.release();
        } else {
            roomSQLiteQuery.release();
        }
    }

    /**
     * Same pattern for the create-history table: four columns, id assigned after construction,
     * cursor closed on both paths.
     */
    private ArrayList queryCreateHistoryEntities() {
        String string;
        String string2;
        String string3;
        // Each call opens a new cursor, so calling the callable twice runs the query twice and
        // builds two separate lists.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "datatype");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            // An empty cursor leaves this list empty, and it is still returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow2);
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow3);
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    string3 = null;
                } else {
                    string3 = cursor.getString(columnIndexOrThrow4);
                }
                // Argument order is data, datatype, code, the same order the columns are looked up.
                CreateHistoryEntity createHistoryEntity = new CreateHistoryEntity(string, string2, string3);
                createHistoryEntity.id = cursor.getInt(columnIndexOrThrow);
                arrayList.add(createHistoryEntity);
            }

            // The caller gets a fresh list; the closed cursor is not reachable from it.
            cursor.close();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }
}
