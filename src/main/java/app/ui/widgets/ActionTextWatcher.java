package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refreshes the owning fragment after each edit. Both branches do the same, so kind has no effect;
 * the other two callbacks are empty.
 */
public final class ActionTextWatcher implements TextWatcher {

    public final int kind;
    public final ActionFragment owner;

    public ActionTextWatcher(ActionFragment actionFragment, int i) {
        this.kind = i;
        this.owner = actionFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
