/*
 * A Runnable that carries a kind, a target and a value. For kind 29 it inserts the HistoryEntity
 * in c through whichever of HistoryDao or HistoryRepository b turns out to be.
 */
package androidx.browser.trusted;

import app.history.db.HistoryDao;
import app.history.db.HistoryEntity;

import history.HistoryRepository;

/** R8-merged lambdas; kind 29: store a scanned row through the DAO or the repository in b. */
public final class d implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public d(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        // Every other kind does nothing when run.
        if (a == 29) {
            if (b instanceof HistoryDao) {
                ((HistoryDao) b).insert((HistoryEntity) c);
            } else {
                ((HistoryRepository) b).insert((HistoryEntity) c);
            }
        }
    }
}
