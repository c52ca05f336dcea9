/*
 * Runs one bulk delete statement from the dao inside a transaction, picking the create-history
 * duplicate statement for a nonzero kind and the history duplicate statement for 0; no arguments
 * are bound, so the statement runs as compiled.
 */
package app.history.db;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteRunnable implements Runnable {
    public final HistoryDaoHolder holder;
    public final int kind;

    public DeleteRunnable(HistoryDaoHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        HistoryDaoHolder holder = this.holder;
        if (this.kind != 0) {
            HistoryDao dao = holder.dao;
            dao.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire = dao.deleteDuplicateCreateHistoryStatement.acquire();
            try {
                dao.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Only a transaction marked successful is committed by endTransaction; if the
                    // delete throws, the mark is skipped and the changes roll back.
                    dao.__db.setTransactionSuccessful();
                } finally {
                    dao.__db.endTransaction();
                }
            } finally {
                // Release sits in the outer finally so the acquired statement goes back to the dao
                // even when beginning the transaction fails.
                dao.deleteDuplicateCreateHistoryStatement.release(acquire);
            }
        } else {
            HistoryDao dao2 = holder.dao;
            dao2.__db.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire2 = dao2.deleteDuplicateHistoryStatement.acquire();
            try {
                dao2.__db.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    dao2.__db.setTransactionSuccessful();
                } finally {
                    dao2.__db.endTransaction();
                }
            } finally {
                dao2.deleteDuplicateHistoryStatement.release(acquire2);
            }
        }
    }
}
