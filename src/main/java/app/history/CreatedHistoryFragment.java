/*
 * Shows created codes from createhistory_table in a RecyclerView, and shows emptyView instead when
 * the table has none. onCreateView inflates the shared fragment_calendar layout, gets the
 * fragment-scoped HistoryViewModel and queues a DeleteRunnable of kind 1 on the database executor.
 * It then wires a CreatedResultAdapter to CreatedHistoryCallbacks and observes a Room LiveData
 * over the table through ListChangeObserver mode 0, which refills the adapter on each change.
 */
package app.history;

import app.history.db.HistoryDao;
import app.history.db.HistoryQueryCallable;
import app.history.db.HistoryViewModel;
import app.history.db.DeleteRunnable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;

import app.history.adapter.CreatedResultAdapter;

import java.util.concurrent.Callable;

public class CreatedHistoryFragment extends Fragment {

    public View rootView;
    public CreatedResultAdapter adapter;
    public HistoryViewModel viewModel;

    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (inflater.inflate(R.layout.fragment_calendar, container, false));
        // Scoped to this fragment, so the same view model and its holder are reused when the view
        // is recreated.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        HistoryRoomListDatabase.executor.execute(new DeleteRunnable(viewModel.holder, 1));
        recyclerView = (RecyclerView)(rootView.findViewById(R.id.recyclerView));
        emptyView = (TextView)(rootView.findViewById(R.id.emptyView));
        Context context = getContext();
        CreatedHistoryCallbacks callbacks = new CreatedHistoryCallbacks(this);
        CreatedResultAdapter createdAdapter = new CreatedResultAdapter();
        createdAdapter.context = context;
        createdAdapter.listener = callbacks;
        adapter = createdAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        HistoryDao dao = viewModel.holder.dao;
        // Takes no bind arguments, since the SQL has no placeholders.
        RoomSQLiteQuery roomSqLiteQuery = RoomSQLiteQuery.acquire("SELECT * from createhistory_table", 0);
        InvalidationTracker invalidationTracker = dao.database.getInvalidationTracker();
        Callable callable = new HistoryQueryCallable(dao, roomSqLiteQuery, 0);
        // Room re-runs the callable whenever createhistory_table is invalidated, for example after
        // a DeleteByIdRunnable removes a row, so the list refreshes without a manual reload.
        LiveData liveData = invalidationTracker.createLiveData(new String[]{"createhistory_table"}, false, callable);
        // Bound to the view lifecycle, so updates stop after onDestroyView. Mode 0 must pair with
        // this fragment type, because ListChangeObserver casts to it.
        liveData.observe(getViewLifecycleOwner(), new ListChangeObserver(this, 0));
        return rootView;
    }
}
