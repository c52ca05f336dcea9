/*
 * Acts on the choice from one created row's popup menu. Delete only opens a confirmation dialog:
 * YES hands the row id to DeleteConfirmListener, and NO closes the dialog. Rescan reads the row at
 * its adapter position and passes its text, format and image to the adapter's listener, which with
 * CreatedHistoryCallbacks opens the created result screen. The menu does no database work itself.
 */
package app.history;

import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.dialog.DismissListener;
import app.history.adapter.CreatedResultAdapter;
import app.history.db.CreateHistoryEntity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galrifen.code.scanner.R;

/**
 * Handles the popup for one created-history row. `itemId` is what goes to the delete dialog, while
 * `position` indexes the adapter.
 */
public final class CreatedHistoryItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CreatedHistoryCallbacks callbacks;
    public final int position;
    public final int itemId;

    public CreatedHistoryItemMenuListener(CreatedHistoryCallbacks callbacks, int position, int itemId) {
        this.callbacks = callbacks;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Nothing is deleted here. Only the YES button of the dialog triggers the delete.
        if (id == R.id.menu_delete) {
            CreatedHistoryFragment createdFragment = callbacks.fragment;

            // The dialog is built on the fragment's context with the AlertDialogAnimate style, so
            // the fragment must still be attached when the item is clicked.
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(createdFragment.getContext(), R.style.AlertDialogAnimate);
            // Html.fromHtml turns the font tag into styled text, so the title shows in colour and
            // the tag is not shown.
            materialAlertDialogBuilder.setTitle(Html.fromHtml("<font color='#2C99FD'>" + "Delete" + "</font>"));
            // `itemId` becomes DeleteConfirmListener's itemId, and mode 0 routes it to
            // CreatedHistoryFragment.
            materialAlertDialogBuilder.setPositiveButton("YES", new DeleteConfirmListener(createdFragment, itemId, 0))
                    .setNegativeButton("NO", new DismissListener(createdFragment, 3))
                    .setMessage("Are you sure want to delete?")
                    .show();
        } else if (id == R.id.menu_rescan) {
            CreatedResultAdapter adapter = callbacks.fragment.adapter;
            // The index is read against the adapter's list at click time. If the list has shrunk
            // since the menu opened, get throws IndexOutOfBoundsException.
            String vname = ((CreateHistoryEntity) adapter.items.get(position)).text;
            String vformat = ((CreateHistoryEntity) adapter.items.get(position)).format;
            String vimage = ((CreateHistoryEntity) adapter.items.get(position)).image;
            // This goes through the adapter's listener rather than through callbacks directly, so
            // whatever listener the adapter holds now receives it.
            adapter.listener.openCreatedResult(vname, vformat, vimage);
        }
        // Returning false means the click is not reported as consumed.
        return false;
    }
}
