/*
 * Keeps an InputFragment in step with a text field. After every edit, afterTextChanged calls
 * InputFragment.refresh on the owner, and the before and during callbacks do nothing.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {

    /**
     * Kinds 0, 1 and any other value all take the same refresh call, so the value does not change
     * the outcome.
     */
    public final int kind;
    public final InputFragment owner;

    public InputTextWatcher(InputFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                InputFragment.refresh(this.owner);
                return;
            case 1:
                InputFragment.refresh(this.owner);
                return;
            default:
                InputFragment.refresh(this.owner);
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
