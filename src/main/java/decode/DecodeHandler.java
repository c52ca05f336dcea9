/*
 * Routes each decoded code either back to an external caller or into the scanner fragment. When
 * the host activity was started with the SCAN action, the text and format name go back as the
 * activity result and the screen finishes. Otherwise the work moves to the UI thread. With
 * continuous scanning on, a result checked against fragment.lastBarcode only schedules a
 * ToastRunnable tied to the fragment's disposables. Any other result shows the review prompt and
 * goes to the fragment's scan.
 */
package decode;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;

import java.util.concurrent.TimeUnit;

import app.callbacks.ActionDispatcher;
import app.data.ResultMapper;
import app.scan.ToastRunnable;
import extensions.RxExtensions;
import mainthread.MainThreadScheduler;
import reactive.ReactiveTask;
import app.scan.ScannerFragment2;
import app.scanner.BarcodeResultListener;

/**
 * Decode callback of ScannerFragment2's code scanner: a caller that started the screen with the
 * SCAN action gets SCAN_RESULT / SCAN_RESULT_FORMAT back; otherwise the code goes to the fragment
 * (in continuous scanning, unless it is the code just stored).
 */
public final class DecodeHandler implements BarcodeResultListener {
    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    public final ScannerFragment2 fragment;
    public final int kind;

    public DecodeHandler(ScannerFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBarcodeResult(Result result) {
        // The fragment may already be detached when the decoder calls back; it then has no
        // activity, and the result is dropped.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent started = activity.getIntent();
        if (started != null && ACTION_SCAN.equals(started.getAction())) {
            Intent data = new Intent(ACTION_SCAN);
            data.putExtra("SCAN_RESULT", result.getText());
            // The format is sent as the enum constant name, e.g. QR_CODE for a QR code.
            data.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().name());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
            return;
        }
        // The fragment calls that follow touch views, so they run on the UI thread.
        activity.runOnUiThread(() -> {
            // Continuous scanning: the code just stored, still in view, only restarts the scanner.
            if (ActionDispatcher.getInstance(activity).isAutoSaveEnabled() && x1.l_2.p(result, fragment.lastBarcode)) {
                // Adding the subscription to compositeDisposable lets the fragment cancel the
                // pending timer when it clears its disposables.
                RxExtensions.addTo(ReactiveTask.timer(TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.get())
                        .subscribe(new ToastRunnable(false, fragment, 1)), fragment.compositeDisposable);
                return;
            }
            fragment.showReviewPrompt();
            fragment.scan(ResultMapper.toBarcode2(result));
        });
    }
}
