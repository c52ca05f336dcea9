/*
 * Turns an error from the scanner fragment's streams into a short toast shown on the UI thread.
 */
package handler;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.scan.ScannerFragment2;
import io.reactivex.functions.Consumer;

/**
 * Errors of ScannerFragment2: a camera error of the code scanner (kind 4) or a failed save (kind 5)
 * are shown as a short message.
 */
public final class ScannerErrorHandler implements Consumer<Throwable> {
    public final ScannerFragment2 fragment;
    public final int kind;

    public ScannerErrorHandler(ScannerFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        onError(error);
    }

    public void onError(Throwable error) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the error is dropped.
        if (activity == null) {
            return;
        }
        // Kind 4 shows the fixed camera error string. Any other kind shows the error's message,
        // and String.valueOf turns a null message into the text "null".
        activity.runOnUiThread(() -> Toast.makeText(activity,
                kind == 4 ? activity.getString(com.galrifen.code.scanner.R.string.camera_error_message) : String.valueOf(error.getMessage()),
                Toast.LENGTH_SHORT).show());
    }
}
