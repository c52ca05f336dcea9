/*
 * Keeps a QueryFragment in step with a text field. After every edit, afterTextChanged calls
 * QueryFragment.refresh on the owner, and the before and during callbacks do nothing.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public final class QueryTextWatcher implements TextWatcher {

    /**
     * Kinds 0, 1, 2 and any other value all take the same refresh call, so the value does not
     * change the outcome for any field this watcher is attached to.
     */
    public final int kind;
    public final QueryFragment owner;

    public QueryTextWatcher(QueryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                QueryFragment.refresh(this.owner);
                return;
            case 1:
                QueryFragment.refresh(this.owner);
                return;
            case 2:
                QueryFragment.refresh(this.owner);
                return;
            default:
                QueryFragment.refresh(this.owner);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
