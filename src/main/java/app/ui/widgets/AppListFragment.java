/*
 * Lists the apps that have a launcher entry, sorted by label. A background thread on
 * HistoryRoomListDatabase.executor queries and sorts them, and the result or error goes back to
 * the main thread through AppListConsumer. There are no text fields, so watcher and buildText
 * return nothing useful.
 */
package app.ui.widgets;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.code.scanner.db.HistoryRoomListDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The installed apps; picking one makes a code of its store link. */
public class AppListFragment extends BaseCreateFragment {
    /**
     * The adapter is created on first getValue(), in onCreateView, when activity() can be used.
     */
    public final Lazy<AppListAdapter> adapter = LazyKt.lazy(() -> new AppListAdapter(activity()));
    private ProgressBar progress;

    public AppListFragment() {
        super(new String[0], null);
    }

    @Override
    protected TextWatcher watcher(int i) {
        return null;
    }

    @Override
    public String buildText(String[] v) {
        return "";
    }

    public void setLoading(boolean loading) {
        // progress is null until onCreateView runs, so calling this earlier does nothing.
        if (progress != null) progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout box = new FrameLayout(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter.getValue());
        box.addView(list);
        progress = new ProgressBar(requireContext());
        box.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // root is set to the frame so the base class sees this fragment's own view.
        root = box;
        return box;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The spinner shows until a consumer handles the result.
        setLoading(true);
        // The package manager is taken on the main thread, because requireContext() would throw if
        // the fragment were detached while the task runs.
        PackageManager pm = requireContext().getApplicationContext().getPackageManager();
        AppListConsumer onApps = new AppListConsumer(this, 0);
        AppListConsumer onError = new AppListConsumer(this, 1);
        HistoryRoomListDatabase.executor.execute(() -> {
            try {
                List<ResolveInfo> apps = new ArrayList<>(pm.queryIntentActivities(
                        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0));
                // Each comparison loads both labels again. Comparison ignores case, so "camera"
                // sorts before "Clock".
                apps.sort((a, b) -> String.valueOf(a.loadLabel(pm)).compareToIgnoreCase(String.valueOf(b.loadLabel(pm))));
                post(() -> onApps.accept(apps));
            } catch (RuntimeException e) {
                post(() -> onError.accept(e));
            }
        });
    }

    private void post(Runnable r) {
        // The activity is checked when posting and isAdded when running, so a result that arrives
        // after the fragment is gone is dropped.
        if (getActivity() != null) getActivity().runOnUiThread(() -> {
            if (isAdded()) r.run();
        });
    }
}
