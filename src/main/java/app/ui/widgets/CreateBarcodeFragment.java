/*
 * Three Wi-Fi fields whose values go to CreateContentActivity.buildContent under "Wi-Fi"; only the
 * network name gets a fixed view id and its own watcher.
 */
package app.ui.widgets;

import android.text.TextWatcher;

/** A Wi-Fi network: name (edit_text_network_name), password, security. */
public class CreateBarcodeFragment extends BaseCreateFragment {
    public CreateBarcodeFragment() {
        super(new String[]{"Network name", "Password", "Security (WPA, WEP or none)"},
                new int[]{com.galrifen.code.scanner.R.id.edit_text_network_name, 0, 0});
    }

    @Override
    protected TextWatcher watcher(int i) {
        // Password and security edits only refresh the create button through refreshOwner.
        return i == 0 ? new NetworkNameWatcher(this, i) : new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(android.text.Editable s) {
                refreshOwner(CreateBarcodeFragment.this);
            }
        };
    }

    @Override
    public String buildText(String[] v) {
        // Through getBarcodeText this runs only with a non-empty network name, so buildContent's
        // null result does not arise on that path.
        return com.galrifen.code.scanner.ui.CreateContentActivity.buildContent("Wi-Fi", v);
    }
}
