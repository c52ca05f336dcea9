/*
 * Builds the scan-history screen in onCreateView. It inflates fragment_calendar, fetches a
 * fragment-scoped HistoryViewModel, queues a DeleteRunnable of kind 0 on the database executor,
 * adds the Export button to the root, and attaches a HistoryResultAdapter wired to
 * HistoryResultCallbacks. A Room LiveData over history_table then feeds ListChangeObserver mode 1,
 * which replaces the adapter's rows and toggles emptyView on each change.
 */
package app.history;

import app.history.db.HistoryDao;
import app.history.db.HistoryQueryCallable;
import app.history.db.HistoryViewModel;
import app.history.db.DeleteRunnable;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import app.callbacks.ScannerDispatcher;
import app.history.adapter.HistoryResultAdapter;

import java.util.concurrent.Callable;

/**
 * Lists scanned codes from history_table and shows emptyView when there are none. It shares the
 * fragment_calendar layout with CreatedHistoryFragment, so its Export button (ExportHistoryActivity)
 * is added here, with room under the list so that it covers no row.
 */
public class HistoryFragment extends Fragment {

    public View rootView;
    public HistoryResultAdapter adapter;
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
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        HistoryRoomListDatabase.executor.execute(new DeleteRunnable(viewModel.holder, 0));
        recyclerView = (RecyclerView)(rootView.findViewById(R.id.recyclerView));
        emptyView = (TextView)(rootView.findViewById(R.id.emptyView));
        Button export = new Button(getContext());
        export.setText(R.string.export);
        // requireContext is read at click time, when the fragment must still be attached or it
        // throws IllegalStateException.
        export.setOnClickListener(v -> new ScannerDispatcher(6).openScreen(requireContext()));
        ((ViewGroup) rootView).addView(export, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // The list scrolls its last row up above Export.
        export.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The button is measured before layout, when getHeight would still be 0, with an
        // UNSPECIFIED spec so that it reports its natural height. That height becomes the bottom
        // padding, and the left, top and right padding are reset to 0.
        recyclerView.setPadding(0, 0, 0, export.getMeasuredHeight());
        // With clipping off, rows still draw through the padding while scrolling, so the gap only
        // appears once the end of the list is reached.
        recyclerView.setClipToPadding(false);
        Context context = getContext();
        HistoryResultCallbacks callbacks = new HistoryResultCallbacks(this);
        HistoryResultAdapter historyAdapter = new HistoryResultAdapter();
        historyAdapter.context = context;
        historyAdapter.listener = callbacks;
        this.adapter = historyAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(this.adapter);
        HistoryDao dao = viewModel.holder.dao;
        RoomSQLiteQuery roomSqLiteQuery = RoomSQLiteQuery.acquire("SELECT * from history_table", 0);
        InvalidationTracker invalidationTracker = dao.database.getInvalidationTracker();
        // Kind 1 is used here, where CreatedHistoryFragment passes 0 for its own table.
        Callable callable = new HistoryQueryCallable(dao, roomSqLiteQuery, 1);
        LiveData liveData = invalidationTracker.createLiveData(new String[]{"history_table"}, false, callable);
        // Mode 1 takes ListChangeObserver's default branch, which casts to HistoryFragment. The
        // observer is tied to the view lifecycle and stops after onDestroyView.
        liveData.observe(getViewLifecycleOwner(), new ListChangeObserver(this, 1));
        return rootView;
    }
}
