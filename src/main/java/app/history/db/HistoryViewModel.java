/*
 * Android view model that opens the shared history database once per process and exposes its dao,
 * directly and through a holder and a repository that all share that same dao.
 */
package app.history.db;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.room.Room;

import com.galrifen.code.scanner.db.HistoryRoomListDatabase;

public final class HistoryViewModel extends AndroidViewModel {
    public final HistoryDaoHolder holder;
    public final HistoryDao dao;
    public final history.HistoryRepository repository;

    public HistoryViewModel(@NonNull Application application) {
        super(application);
        HistoryDaoHolder daoHolder = new HistoryDaoHolder();
        // The second null check inside the lock stops two threads that both saw null from each
        // building a database.
        if (HistoryRoomListDatabase.instance == null) {
            synchronized (HistoryRoomListDatabase.class) {
                if (HistoryRoomListDatabase.instance == null) {
                    HistoryRoomListDatabase.instance = Room.databaseBuilder(application.getApplicationContext(), HistoryRoomListDatabase.class, "history_database").build();
                }
            }
        }
        daoHolder.dao = HistoryRoomListDatabase.instance.historyDao();
        this.holder = daoHolder;
        this.dao = daoHolder.dao;
        this.repository = new history.HistoryRepository(daoHolder.dao);
    }
}
