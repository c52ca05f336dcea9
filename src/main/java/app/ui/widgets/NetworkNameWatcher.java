package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.BarcodeSource;

import com.galrifen.code.scanner.ui.create.CreateBarcodeActivity;

/**
 * Pushes the current text of one field into the activity's network name after every edit. Only
 * afterTextChanged does any work.
 */
public final class NetworkNameWatcher implements TextWatcher {

    public final int kind;
    public final CreateBarcodeFragment owner;

    public NetworkNameWatcher(CreateBarcodeFragment createBarcodeFragment, int i) {
        this.kind = i;
        this.owner = createBarcodeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both branches are identical, so whatever kind is passed, the same field's text is
        // forwarded.
        switch (this.kind) {
            case 0:
                CreateBarcodeFragment createBarcodeFragment = this.owner;
                CreateBarcodeActivity activity = createBarcodeFragment.activity();
                // The field is looked up again on each change instead of reading the Editable
                // passed in.
                AppCompatEditText appCompatEditText = (AppCompatEditText) createBarcodeFragment.findViewById(2131296656);
                activity.updateNetworkName(BarcodeSource.textOf(appCompatEditText));
                return;
            default:
                CreateBarcodeFragment createBarcodeFragment2 = this.owner;
                CreateBarcodeActivity activity2 = createBarcodeFragment2.activity();
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) createBarcodeFragment2.findViewById(2131296656);
                activity2.updateNetworkName(BarcodeSource.textOf(appCompatEditText2));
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
