package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refreshes the owning fragment after each edit. The three branches are identical, so any kind
 * value gives the same result.
 */
public final class InputTextWatcher implements TextWatcher {

    public final int kind;
    public final InputFragment owner;

    public InputTextWatcher(InputFragment inputFragment, int i) {
        this.kind = i;
        this.owner = inputFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
