/*
 * Binds each created-code row to the shared row layout: the text as title, the format as type, and
 * the Base64 image decoded to a bitmap. The tap and menu listeners look up the entity again at
 * click time from holder.getAdapterPosition(), so they act on the row that is there now and not on
 * the one that was bound.
 */
package app.history.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.history.db.CreateHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the create list: the code image, the content and its kind; a tap opens the created
 * result, the menu icon the row menu (with the row id as source).
 */
public final class CreatedResultAdapter extends RecyclerView.Adapter<RowHolder> {
    public Context context;
    /**
     * items is a raw list of CreateHistoryEntity, cast on every read. It is public, so the owner
     * can replace it, and getItemCount treats null as empty.
     */
    public List items = new ArrayList();
    public ResultActionListener listener;

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        CreateHistoryEntity entity = (CreateHistoryEntity) items.get(position);
        holder.title.setText(entity.text);
        holder.type.setText(entity.format);
        Bitmap bitmap = null;
        // Bad Base64, a null image string and undecodable bytes all end with bitmap as null.
        try {
            byte[] bytes = Base64.decode(entity.image, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception ignored) {
        }
        holder.image.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
        // Passing null clears the image a recycled holder showed for an earlier row.
        holder.image.setImageBitmap(bitmap);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            // The position is -1 while the row is being removed, and the tap is ignored then.
            if (p < 0 || listener == null) return;
            CreateHistoryEntity clicked = (CreateHistoryEntity) items.get(p);
            listener.openCreatedResult(clicked.text, clicked.format, clicked.image);
        });
        holder.menu.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            // The entity id is passed as source and p as position, matching
            // ResultActionListener.showItemMenu.
            if (p >= 0 && listener != null) listener.showItemMenu(((CreateHistoryEntity) items.get(p)).id, v, p);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
