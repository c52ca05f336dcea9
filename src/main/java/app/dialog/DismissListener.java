/*
 * Closes the dialog whose button was pressed, for any button; target and kind are kept in public
 * fields, and onClick reads neither.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * Closes the dialog it is the button of (the "NO" of the history delete confirm).
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
