/*
 * Keeps an ActionFragment in step with a text field. After every edit, afterTextChanged calls
 * ActionFragment.refresh on the owner, and the before and during callbacks do nothing.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public final class ActionTextWatcher implements TextWatcher {

    /**
     * Kind 0 and every other value run the same refresh call.
     */
    public final int kind;
    public final ActionFragment owner;

    public ActionTextWatcher(ActionFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                ActionFragment.refresh(this.owner);
                return;
            default:
                ActionFragment.refresh(this.owner);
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
