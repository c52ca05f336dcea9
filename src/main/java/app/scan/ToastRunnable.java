/*
 * Optionally shows the scan_saved toast and then posts follow-up work to the UI thread, for one of
 * two scanner fragments chosen by the type code. Code 0 casts the fragment to ScannerFragment and
 * any other value casts it to ScannerFragment2, so a fragment that does not match its code fails
 * the cast with ClassCastException.
 */
package app.scan;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galrifen.code.scanner.R;

import app.util.Checks;

import task.CompletionTask;

public final class ToastRunnable implements CompletionTask {

    public final int type;

    public final boolean showMessage;

    public final Fragment fragment;

    public ToastRunnable(boolean showMessage, Fragment fragment, int type) {
        this.type = type;
        this.showMessage = showMessage;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        boolean showMessage = this.showMessage;
        switch (this.type) {
            case 0:
                Checks.checkNotNullParameter((ScannerFragment) fragment, "this$0");
                // The toast depends on showMessage, but the UI-thread post after this block runs
                // in both cases.
                if (showMessage) {
                    Toast toast = ((ScannerFragment) fragment).toast;
                    // Cancelling the previous toast keeps repeated saves from stacking toasts. The
                    // new toast is stored so the next run can cancel it.
                    if (toast != null) {
                        toast.cancel();
                    }
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // and that ends the run before the UI-thread post.
                    Toast makeText = Toast.makeText(((ScannerFragment) fragment).requireActivity(), R.string.scan_saved, Toast.LENGTH_SHORT);
                    makeText.show();
                    ((ScannerFragment) fragment).toast = makeText;
                }
                ((ScannerFragment) fragment).requireActivity().runOnUiThread(new androidx.constraintlayout.helper.widget.a_2((ScannerFragment) fragment, 27));
                return;
            default:
                Checks.checkNotNullParameter((ScannerFragment2) fragment, "this$0");
                // Same steps as case 0, using ScannerFragment2's own toast field.
                if (showMessage) {
                    Toast toast2 = ((ScannerFragment2) fragment).toast;
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    Toast makeText2 = Toast.makeText(((ScannerFragment2) fragment).requireActivity(), R.string.scan_saved, Toast.LENGTH_SHORT);
                    makeText2.show();
                    ((ScannerFragment2) fragment).toast = makeText2;
                }
                ((ScannerFragment2) fragment).requireActivity().runOnUiThread(new androidx.constraintlayout.helper.widget.a_2((ScannerFragment2) fragment, 28));
                return;
        }
    }
}
