package app.callbacks;

import android.content.DialogInterface;

import com.galrifen.code.scanner.ui.MainScanningActivity;

// Clears the activity's exit dialog reference once it is dismissed.
public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainScanningActivity activity;

    public MainDismissListener(MainScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the reference makes the ad listener's null checks skip closing a dialog that is
        // already dismissed.
        this.activity.exitDialog = null;
    }
}
