/*
 * Reacts to the two popup entries of a scan-history row. Delete asks for confirmation and, on YES,
 * hands itemId to DeleteConfirmListener. Rescan copies the row's fourteen HistoryEntity fields
 * from the adapter and passes them to the adapter listener's saveHistoryItem. Any other item does
 * nothing.
 */
package app.history;

import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import app.dialog.DismissListener;
import app.history.adapter.HistoryResultAdapter;
import app.history.db.HistoryEntity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galrifen.code.scanner.R;

/**
 * Handles the popup for one scan-history row, the counterpart of CreatedHistoryItemMenuListener for
 * HistoryFragment.
 */
public final class HistoryItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HistoryResultCallbacks callbacks;
    /**
     * Adapter index of the row, read only when the item is clicked. The items must still hold that
     * row then, since ListChangeObserver may have replaced the list after the popup opened.
     */
    public final int position;
    /**
     * Database id used for deletion, kept separate from position.
     */
    public final int itemId;

    public HistoryItemMenuListener(HistoryResultCallbacks callbacks, int position, int itemId) {
        this.callbacks = callbacks;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_delete) {
            Fragment historyFragment = callbacks.fragment;

            // The dialog is built on the fragment's context at click time, in the
            // AlertDialogAnimate style.
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(historyFragment.getContext(), R.style.AlertDialogAnimate);
            materialAlertDialogBuilder.setTitle(Html.fromHtml("<font color='#2C99FD'>" + "Delete" + "</font>"));
            // `itemId` becomes DeleteConfirmListener's itemId, and mode 1 routes it to
            // HistoryFragment.
            materialAlertDialogBuilder.setPositiveButton("YES", new DeleteConfirmListener(historyFragment, itemId, 1))
                    .setNegativeButton("NO", new DismissListener(historyFragment, 4))
                    .setMessage("Are you sure want to delete?")
                    .show();
        } else if (id == R.id.menu_rescan) {
            HistoryResultAdapter adapter = callbacks.fragment.adapter;
            // Each field re-reads items.get(position), and the fourteen values go to
            // saveHistoryItem in this order, with extra last.
            String data = ((HistoryEntity) adapter.items.get(position)).title;
            String data1 = ((HistoryEntity) adapter.items.get(position)).content;
            String data2 = ((HistoryEntity) adapter.items.get(position)).format;
            String data3 = ((HistoryEntity) adapter.items.get(position)).type;
            String data4 = ((HistoryEntity) adapter.items.get(position)).date;
            String data5 = ((HistoryEntity) adapter.items.get(position)).time;
            String data6 = ((HistoryEntity) adapter.items.get(position)).sender;
            String data7 = ((HistoryEntity) adapter.items.get(position)).subject;
            String data8 = ((HistoryEntity) adapter.items.get(position)).body;
            String data9 = ((HistoryEntity) adapter.items.get(position)).note;
            String data10 = ((HistoryEntity) adapter.items.get(position)).tag;
            String data11 = ((HistoryEntity) adapter.items.get(position)).color;
            String data12 = ((HistoryEntity) adapter.items.get(position)).category;
            String datatype = ((HistoryEntity) adapter.items.get(position)).extra;
            adapter.listener.saveHistoryItem(data, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12, datatype);
        }
        // Returns false for every item, reporting the click as not consumed by this listener.
        return false;
    }
}
