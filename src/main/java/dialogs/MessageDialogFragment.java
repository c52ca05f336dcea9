/*
 * The alert is rebuilt from the fragment's arguments each time the dialog is created, so the
 * message comes back after the fragment is recreated.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galrifen.code.scanner.R;

/** Shows the string resource passed under MESSAGE_ID_KEY with an OK button. */
public final class MessageDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int messageId = args != null ? args.getInt("MESSAGE_ID_KEY") : 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setPositiveButton(R.string.ok, (dialog, which) -> dismiss());
        // Missing arguments, or a zero id (which getInt returns for an absent key), leave the
        // alert without a message, showing just the OK button.
        if (messageId != 0) {
            builder.setMessage(messageId);
        }
        return builder.create();
    }
}
