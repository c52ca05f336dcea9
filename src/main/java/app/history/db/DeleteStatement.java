/*
 * Supplies the SQL for a shared delete statement, chosen by kind: 0 to 2 target history_table,
 * while 3, 4 and any other value target createhistory_table.
 */
package app.history.db;

import androidx.room.SharedSQLiteStatement;

import com.galrifen.code.scanner.db.HistoryRoomListDatabase;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteStatement(HistoryRoomListDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        int i = this.kind;
        if (i == 0) {
            // Keeps the lowest id among rows equal in all listed columns and deletes the rest;
            // SQLite groups NULLs together.
            return "DELETE FROM history_table WHERE id NOT IN (SELECT MIN(id) FROM history_table GROUP BY data, data1,data2,data3,data4,data5,data6,data7,data8,data9,data10,data11,data12,datatype)";
        } else if (i == 1) {
            return "DELETE FROM history_table";
        } else if (i == 2) {
            return "DELETE FROM history_table where id= ?";
        } else if (i == 3) {
            return "DELETE FROM createhistory_table";
        } else if (i != 4) {
            return "DELETE FROM createhistory_table WHERE id NOT IN (SELECT MIN(id) FROM createhistory_table GROUP BY data,code,datatype)";
        } else {
            return "DELETE FROM createhistory_table where id= ?";
        }
    }
}
