/*
 * Binds each scan row to the shared row layout: the stored value as title and its kind as type. A
 * tap sends all fourteen stored fields to the listener's saveHistoryItem, which in
 * HistoryResultCallbacks opens the result screen. The menu icon passes the row id and the current
 * position.
 */
package app.history.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.history.db.HistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the scan list: the value and its kind; a tap opens the result again, the menu icon the
 * row menu (with the row id as source).
 */
public final class HistoryResultAdapter extends RecyclerView.Adapter<RowHolder> {
    public Context context;
    public List items = new ArrayList();
    public ResultActionListener listener;

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        HistoryEntity e = (HistoryEntity) items.get(position);
        holder.title.setText(e.data);
        holder.type.setText(e.datatype);
        // Scan rows have no image, but the holder layout has one, so it must be hidden on every
        // bind, recycled holders included.
        holder.image.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            // A position of -1 means the row is leaving the list, so the tap is dropped.
            if (p < 0 || listener == null) return;
            HistoryEntity h = (HistoryEntity) items.get(p);
            listener.saveHistoryItem(h.data, h.data1, h.data2, h.data3, h.data4, h.data5, h.data6, h.data7, h.data8,
                    h.data9, h.data10, h.data11, h.data12, h.datatype);
        });
        holder.menu.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (p >= 0 && listener != null) listener.showItemMenu(((HistoryEntity) items.get(p)).id, v, p);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
