package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.callbacks.ScannerDispatcher;
import model.Barcode2;

/**
 * Shows the format and text of a scanned code (argument BARCODE_FORMAT_MESSAGE_ID_KEY) before it
 * opens on the barcode screen.
 */
public final class BarcodeFormatDialog extends DialogFragment {
    public static final String KEY = "BARCODE_FORMAT_MESSAGE_ID_KEY";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Barcode2 barcode = (Barcode2) requireArguments().getSerializable(KEY);
        return new AlertDialog.Builder(requireContext())
                .setTitle(barcode == null ? "" : String.valueOf(barcode.barcodeFormat))
                .setMessage(barcode == null ? "" : barcode.text)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (barcode != null) ScannerDispatcher.startBarcodeActivity(requireActivity(), barcode, false);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
