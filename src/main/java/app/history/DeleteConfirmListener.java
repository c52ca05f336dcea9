/*
 * Handles the positive button of a delete dialog by queuing a DeleteByIdRunnable for itemId on the
 * shared database executor, choosing the table and the fragment by mode.
 */
package app.history;

import app.history.db.HistoryDaoHolder;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.history.db.DeleteByIdRunnable;

import com.galrifen.code.scanner.db.HistoryRoomListDatabase;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Fragment fragment;
    /**
     * A database row id, not an adapter position.
     */
    public final int itemId;

    public DeleteConfirmListener(Fragment fragment, int itemId, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 means CreatedHistoryFragment, and any other value falls to the default branch and
        // casts to HistoryFragment. A mode that does not match the fragment's class therefore
        // throws ClassCastException on click.
        switch (mode) {
            case 0: {
                CreatedHistoryFragment createdFragment = (CreatedHistoryFragment) fragment;
                HistoryDaoHolder daoHolder = createdFragment.viewModel.holder;
                // The delete is queued on the database executor rather than run in the click
                // handler. Kind 1 of DeleteByIdRunnable is createhistory_table, kind 0 history_table.
                HistoryRoomListDatabase.executor.execute(new DeleteByIdRunnable(daoHolder, itemId, 1));
                break;
            }
            default: {
                HistoryFragment historyFragment = (HistoryFragment) fragment;
                HistoryDaoHolder daoHolder2 = historyFragment.viewModel.holder;
                HistoryRoomListDatabase.executor.execute(new DeleteByIdRunnable(daoHolder2, itemId, 0));
                break;
            }
        }
    }
}
