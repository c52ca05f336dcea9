/*
 * Receives the outcome of loading apps for an AppListFragment. Kind 0 treats the value as the
 * List, and any other kind treats it as a Throwable shown through ErrorHandler; both first switch
 * loading off.
 */
package app.ui.widgets;

import app.util.ErrorHandler;

import java.util.List;

import reactive.Consumer;

public final class AppListConsumer implements Consumer {

    public final int kind;
    public final AppListFragment owner;

    public AppListConsumer(AppListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                AppListFragment appListFragment = this.owner;
                appListFragment.setLoading(false);
                AppListAdapter appListAdapter = appListFragment.adapter.getValue();
                // The adapter's list is replaced whole, so notifyDataSetChanged must follow for
                // the RecyclerView to rebind.
                appListAdapter.apps = list;
                appListAdapter.notifyDataSetChanged();
                return;
            default:
                Throwable error = (Throwable) obj;
                AppListFragment appListFragment2 = this.owner;
                appListFragment2.setLoading(false);
                ErrorHandler.showError(appListFragment2, error);
                return;
        }
    }
}
