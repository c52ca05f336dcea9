/*
 * Pushes each query result from a history LiveData into the matching fragment's adapter and swaps
 * between the list and the empty view. Mode 0 casts the fragment and the result to
 * CreatedHistoryFragment and CreateHistoryEntity. Any other mode uses HistoryFragment and
 * HistoryEntity, so mode must match the fragment passed in.
 */
package app.history;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;

import app.history.db.CreateHistoryEntity;
import app.history.db.HistoryEntity;

import java.util.List;

public final class ListChangeObserver implements Observer {
    public final int mode;
    public final Fragment fragment;

    public ListChangeObserver(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                CreatedHistoryFragment createdFragment = (CreatedHistoryFragment) fragment;
                List<CreateHistoryEntity> list = (List<CreateHistoryEntity>) o;
                // The list is assigned as is, and notifyDataSetChanged rebinds every visible row
                // rather than animating individual changes.
                createdFragment.adapter.items = list;
                createdFragment.adapter.notifyDataSetChanged();
                // An empty result hides the RecyclerView with GONE and shows emptyView, and any
                // non-empty result does the reverse.
                if (list.size() == 0) {
                    createdFragment.emptyView.setVisibility(View.VISIBLE);
                    createdFragment.recyclerView.setVisibility(View.GONE);
                } else {
                    createdFragment.emptyView.setVisibility(View.GONE);
                    createdFragment.recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                HistoryFragment historyFragment = (HistoryFragment) fragment;
                List<HistoryEntity> list2 = (List<HistoryEntity>) o;
                historyFragment.adapter.items = list2;
                historyFragment.adapter.notifyDataSetChanged();
                if (list2.size() == 0) {
                    historyFragment.emptyView.setVisibility(View.VISIBLE);
                    historyFragment.recyclerView.setVisibility(View.GONE);
                } else {
                    historyFragment.emptyView.setVisibility(View.GONE);
                    historyFragment.recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
