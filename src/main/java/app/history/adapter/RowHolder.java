/*
 * Holds the views of one history row, shared by both adapters.
 */
package app.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.code.scanner.R;

/** One row of a history list (layout item_history_row). */
public final class RowHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView type;
    public final View menu;

    public RowHolder(View v) {
        super(v);
        // The four views are looked up once per holder, so binding does not search the view tree
        // again.
        image = v.findViewById(R.id.iv_row_image);
        title = v.findViewById(R.id.tv_row_title);
        type = v.findViewById(R.id.tv_row_type);
        menu = v.findViewById(R.id.iv_row_menu);
    }

    static RowHolder create(ViewGroup parent) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_row, parent, false));
    }
}
