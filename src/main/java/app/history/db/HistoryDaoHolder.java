/*
 * Mutable box for the HistoryDao that the delete runnables read when run.
 */
package app.history.db;

public final class HistoryDaoHolder {
    public HistoryDao dao;
}
