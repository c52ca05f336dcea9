/*
 * Routes errors to ScannerDispatcher's error dialog: instance errors hop to the UI thread of the
 * fragment's activity, and the static helpers show the dialog from a fragment or an activity.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ScannerDispatcher;
import app.scan.ScannerFragment;

/**
 * Shows an error to the user in the error dialog. An instance carries a scanner's error path:
 * kind 2 the camera errors of its code scanner, kind 3 the failures of saving a scan.
 */
public final class ErrorHandler implements w4.c_2 {
    public final ScannerFragment fragment;
    public final int kind;

    public ErrorHandler(ScannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        // A value that is not a Throwable fails the cast with ClassCastException.
        onError((Throwable) error);
    }

    public void onError(Throwable error) {
        FragmentActivity activity = fragment.getActivity();
        // With no activity the error is dropped without a dialog.
        if (activity != null) {
            activity.runOnUiThread(() -> showError(fragment, error));
        }
    }

    public static void showError(Fragment fragment, Throwable error) {
        // requireContext and getChildFragmentManager throw on a detached fragment, so an error
        // arriving after detach shows nothing.
        if (fragment.isAdded()) {
            ScannerDispatcher.createErrorDialog(fragment.requireContext(), error).show(fragment.getChildFragmentManager(), "");
        }
    }

    public static void showError(FragmentActivity activity, Throwable error) {
        ScannerDispatcher.createErrorDialog(activity, error).show(activity.getSupportFragmentManager(), "");
    }
}
