package app.history.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one Room query and maps its rows. Kind 0 reads CreateHistoryEntity rows, and any other kind
 * reads HistoryEntity rows.
 */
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
        int i = this.kind;
        if (i != 0) {
            return queryHistoryEntities();
        }

        return queryCreateHistoryEntities();
    }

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
        Cursor query = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Each lookup throws if the result has no column by that name, so the query must
            // select id, data through data12, and datatype.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "data");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "data1");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "data2");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "data3");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "data4");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "data5");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "data6");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "data7");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "data8");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "data9");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "data10");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "data11");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "data12");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "datatype");
            // The list is sized from the row count. An empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL column stays null instead of being read as a string.
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    string4 = null;
                } else {
                    string4 = query.getString(columnIndexOrThrow5);
                }
                if (query.isNull(columnIndexOrThrow6)) {
                    string5 = null;
                } else {
                    string5 = query.getString(columnIndexOrThrow6);
                }
                if (query.isNull(columnIndexOrThrow7)) {
                    string6 = null;
                } else {
                    string6 = query.getString(columnIndexOrThrow7);
                }
                if (query.isNull(columnIndexOrThrow8)) {
                    string7 = null;
                } else {
                    string7 = query.getString(columnIndexOrThrow8);
                }
                if (query.isNull(columnIndexOrThrow9)) {
                    string8 = null;
                } else {
                    string8 = query.getString(columnIndexOrThrow9);
                }
                if (query.isNull(columnIndexOrThrow10)) {
                    string9 = null;
                } else {
                    string9 = query.getString(columnIndexOrThrow10);
                }
                if (query.isNull(columnIndexOrThrow11)) {
                    string10 = null;
                } else {
                    string10 = query.getString(columnIndexOrThrow11);
                }
                if (query.isNull(columnIndexOrThrow12)) {
                    string11 = null;
                } else {
                    string11 = query.getString(columnIndexOrThrow12);
                }
                if (query.isNull(columnIndexOrThrow13)) {
                    string12 = null;
                } else {
                    string12 = query.getString(columnIndexOrThrow13);
                }
                if (query.isNull(columnIndexOrThrow14)) {
                    string13 = null;
                } else {
                    string13 = query.getString(columnIndexOrThrow14);
                }
                // Argument order must stay data, data1 to data12, then datatype, the same order
                // the columns are looked up.
                HistoryEntity historyEntity = new HistoryEntity(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                // id is set after construction; it is not a constructor argument.
                historyEntity.id = query.getInt(columnIndexOrThrow);
                arrayList.add(historyEntity);
            }

            // The cursor is closed both after a full read and before any exception is rethrown.
            query.close();
            return arrayList;
        } catch (Throwable th) {
            query.close();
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
     * Reads the id, data, datatype and code columns into CreateHistoryEntity rows.
     */
    private ArrayList queryCreateHistoryEntities() {
        String string;
        String string2;
        String string3;
        Cursor query = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "data");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "datatype");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "code");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndexOrThrow4);
                }
                // Argument order is data, datatype, code, which differs from the column lookup
                // order above.
                CreateHistoryEntity createHistoryEntity = new CreateHistoryEntity(string, string2, string3);
                createHistoryEntity.id = query.getInt(columnIndexOrThrow);
                arrayList.add(createHistoryEntity);
            }

            query.close();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            throw th;
        }
    }
}
