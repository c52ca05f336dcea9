/*
 * Reads a Barcode2 from the fragment arguments and builds an AlertDialog around it. Both button
 * handlers check, when clicked, whether the parent is a ScannerFragment. If it is, the code is
 * handed to that fragment; otherwise the barcode screen is started through ScannerDispatcher.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.callbacks.ActionDispatcher;
import app.callbacks.ScannerDispatcher;
import app.scan.ScannerFragment;
import model.Barcode2;
import prefs.PreferenceHelper;

/**
 * Shows the format and text of a scanned code (argument BARCODE_FORMAT_MESSAGE_ID_KEY); on OK
 * it is saved per the settings and opens on the barcode screen, on cancel scanning goes on.
 */
public final class BarcodeFormatDialog extends DialogFragment {
    public static final String KEY = "BARCODE_FORMAT_MESSAGE_ID_KEY";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing or null argument gives an empty title and message, and OK then does nothing.
        Barcode2 barcode = (Barcode2) requireArguments().getSerializable(KEY);
        return new AlertDialog.Builder(requireContext())
                .setTitle(barcode == null ? "" : String.valueOf(barcode.barcodeFormat))
                .setMessage(barcode == null ? "" : barcode.text)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (barcode == null) return;
                    PreferenceHelper settings = ActionDispatcher.getInstance(requireContext());
                    // Confirmed: saved per the settings as an unconfirmed scan would be, then shown.
                    if (getParentFragment() instanceof ScannerFragment && (settings.isHistoryEnabled() || settings.isAutoSaveEnabled())) {
                        ((ScannerFragment) getParentFragment()).subscribe(barcode);
                    } else {
                        // This branch runs when the parent is any other kind of fragment, or when
                        // neither history nor auto-save is enabled.
                        ScannerDispatcher.startBarcodeActivity(requireActivity(), barcode, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    // With any other parent, cancel just closes the dialog.
                    if (getParentFragment() instanceof ScannerFragment) ((ScannerFragment) getParentFragment()).codeScanner.m();
                })
                .create();
    }
}
