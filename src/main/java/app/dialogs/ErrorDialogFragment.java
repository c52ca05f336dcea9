/*
 * Builds the error dialog from the fragment's arguments. The message comes from the
 * ERROR_MESSAGE_KEY string, and the default string resource is used when there are no arguments or
 * no such key. OK only closes the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galrifen.code.scanner.R;

/** Shows the error message passed under ERROR_MESSAGE_KEY with an OK button. */
public final class ErrorDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Null arguments and a missing key both give null here, so the default text covers both.
        String message = args != null ? args.getString("ERROR_MESSAGE_KEY") : null;
        if (message == null) {
            message = getString(R.string.barcode_scanner_dialog_default_message);
        }
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
