/*
 * Keeps a ContentFragment in step with a text field. After every edit, afterTextChanged calls
 * ContentFragment.refresh on the owner, and the before and during callbacks do nothing.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContentTextWatcher implements TextWatcher {

    /**
     * Kind 0 and every other value run the same refresh call, so the value does not change the
     * outcome.
     */
    public final int kind;
    public final ContentFragment owner;

    public ContentTextWatcher(ContentFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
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
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
