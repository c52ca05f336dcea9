package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refreshes the owning fragment after every edit. Both branches match, so kind never alters
 * behaviour; only afterTextChanged does work.
 */
public final class ContentTextWatcher implements TextWatcher {

    public final int kind;
    public final ContentFragment owner;

    public ContentTextWatcher(ContentFragment contentFragment, int i) {
        this.kind = i;
        this.owner = contentFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ContentFragment.refresh(this.owner);
                return;
            default:
                ContentFragment.refresh(this.owner);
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
