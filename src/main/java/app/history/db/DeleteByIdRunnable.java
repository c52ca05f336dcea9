/*
 * Deletes one history row by id inside a transaction, choosing between the create-history and the
 * history delete statement by kind; the holder's dao must be set before run is called.
 */
package app.history.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdRunnable implements Runnable {
    public final HistoryDaoHolder holder;
    public final int id;
    public final int kind;

    public DeleteByIdRunnable(HistoryDaoHolder holder, int id, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.id = id;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int id = this.id;
        HistoryDaoHolder holder = this.holder;
        // Any nonzero kind selects the create-history statement; only 0 selects the history
        // statement.
        if (kind != 0) {
            HistoryDao dao = holder.dao;
            dao.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire = dao.deleteCreateHistoryByIdStatement.acquire();
            // The id is bound to index 1, the statement's first placeholder.
            acquire.bindLong(1, id);
            try {
                dao.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Without this mark endTransaction rolls the delete back, so an exception from
                    // executeUpdateDelete leaves the table unchanged.
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                }
            } finally {
                // Releasing in the outer finally returns the acquired statement even when
                // beginning the transaction or the delete throws.
                dao.deleteCreateHistoryByIdStatement.release(acquire);
            }
        } else {
            HistoryDao dao2 = holder.dao;
            dao2.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire2 = dao2.deleteHistoryByIdStatement.acquire();
            acquire2.bindLong(1, id);
            try {
                dao2.__db.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    dao2.__db.setTransactionSuccessful();
                } finally {
                    dao2.__db.endTransaction();
                }
            } finally {
                dao2.deleteHistoryByIdStatement.release(acquire2);
            }
        }
    }
}
