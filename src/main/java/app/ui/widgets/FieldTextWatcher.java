/*
 * Keeps a FieldFragment in step with a text field. After every edit, afterTextChanged calls
 * FieldFragment.refresh on the owner, and the before and during callbacks do nothing.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {

    /**
     * Kinds 0, 1 and any other value all take the same refresh call, so the value does not change
     * the outcome.
     */
    public final int kind;
    public final FieldFragment owner;

    public FieldTextWatcher(FieldFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                FieldFragment.refresh(this.owner);
                return;
            case 1:
                FieldFragment.refresh(this.owner);
                return;
            default:
                FieldFragment.refresh(this.owner);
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
