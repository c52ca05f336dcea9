/*
 * Wraps one inflated app row and keeps the AppListAdapter that created it, which onBindViewHolder
 * hands to the row's click listener.
 */
package app.ui.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_APP = 0;
    public final AppListAdapter adapter;

    public AppViewHolder(AppListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
