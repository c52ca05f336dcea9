package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refreshes the owning fragment after each edit. All three branches are the same, so the kind
 * value changes nothing about what happens.
 */
public final class FieldTextWatcher implements TextWatcher {

    public final int kind;
    public final FieldFragment owner;

    public FieldTextWatcher(FieldFragment fieldFragment, int i) {
        this.kind = i;
        this.owner = fieldFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
