/*
 * Pushes the network name into the activity as the user types. After each edit it reads
 * edit_text_network_name from the owning CreateBarcodeFragment, converts it with
 * BarcodeSource.textOf and passes the text to the CreateBarcodeActivity's updateNetworkName. Kind
 * 0 and any other value do the same.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.BarcodeSource;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.create.CreateBarcodeActivity;

public final class NetworkNameWatcher implements TextWatcher {

    public final int kind;
    public final CreateBarcodeFragment owner;

    public NetworkNameWatcher(CreateBarcodeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                CreateBarcodeFragment createBarcodeFragment = this.owner;
                // The activity is asked for on each edit instead of being stored, so the watcher
                // holds only the fragment.
                CreateBarcodeActivity activity = createBarcodeFragment.activity();
                // The Editable s is ignored; the text always comes from the network name field
                // found by id.
                AppCompatEditText appCompatEditText = (AppCompatEditText) createBarcodeFragment.findViewById(R.id.edit_text_network_name);
                activity.updateNetworkName(BarcodeSource.textOf(appCompatEditText));
                return;
            default:
                CreateBarcodeFragment createBarcodeFragment2 = this.owner;
                CreateBarcodeActivity activity2 = createBarcodeFragment2.activity();
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) createBarcodeFragment2.findViewById(R.id.edit_text_network_name);
                activity2.updateNetworkName(BarcodeSource.textOf(appCompatEditText2));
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
