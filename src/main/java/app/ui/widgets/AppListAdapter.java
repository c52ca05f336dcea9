/*
 * Lists ResolveInfo entries in a RecyclerView for CreateBarcodeActivity. Each row inflates
 * item_app and shows the entry's label and icon, both loaded through the application's
 * PackageManager, plus a click listener holding the adapter and the entry. The list starts as
 * EmptyList.EMPTY and is replaced by assigning apps, which must be followed by a notify call.
 */
package app.ui.widgets;

import app.config.ConfigHelper;

import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.create.CreateBarcodeActivity;

import collections.EmptyList;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    public final AppListListener listener;
    public List apps;

    public AppListAdapter(CreateBarcodeActivity createBarcodeActivity) {
        this.listener = createBarcodeActivity;
        // With the empty list, getItemCount is 0, so no rows bind until apps is assigned.
        this.apps = EmptyList.EMPTY;
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params while attachToRoot is false, because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app, viewGroup, false);
        return new AppViewHolder(this, inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        ResolveInfo resolveInfo = (ResolveInfo) this.apps.get(i);
        boolean isLast = i == ConfigHelper.lastIndex(this.apps);
        ((AppCompatTextView) appViewHolder.itemView.findViewById(R.id.text_view_app_name)).setText(resolveInfo.loadLabel(appViewHolder.itemView.getContext().getApplicationContext().getPackageManager()));
        ((AppCompatImageView) appViewHolder.itemView.findViewById(R.id.image_view_app_icon)).setImageDrawable(resolveInfo.loadIcon(appViewHolder.itemView.getContext().getApplicationContext().getPackageManager()));
        // The delimiter is hidden below the last item
        View view = appViewHolder.itemView.findViewById(R.id.delimiter);
        // The last row hides its delimiter but keeps its space, so row heights stay equal.
        view.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        // The listener captures this row's entry at bind time, so a recycled row is rebound with
        // its new entry.
        appViewHolder.itemView.setOnClickListener(new com.google.android.material.snackbar.a_2(1, appViewHolder.adapter, resolveInfo));
    }
}
