/*
 * A thin wrapper that hands each HistoryEntity straight to HistoryDao.insert on the calling
 * thread, adding no checks of its own.
 */
package history;

import app.history.db.HistoryDao;
import app.history.db.HistoryEntity;

/**
 * Writes scanned rows to the scan list for the main scanning screen.
 */
public final class HistoryRepository {
    public final HistoryDao dao;

    public HistoryRepository(HistoryDao dao) {
        this.dao = dao;
    }

    public void insert(HistoryEntity entity) {
        dao.insert(entity);
    }
}
