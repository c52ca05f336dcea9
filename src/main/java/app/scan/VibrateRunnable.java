/*
 * Vibrates the device once with the fragment's vibrationPattern. A type code of 0 reads the
 * pattern from ScannerFragment, and any other value reads it from ScannerFragment2. The vibrator
 * is looked up through the application context of the activity passed in. On Android O and later
 * the pattern goes through VibrationEffects.createWaveform, and older releases use the long-array
 * overload of vibrate.
 */
package app.scan;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.Checks;

import haptics.VibrationEffects;

public final class VibrateRunnable implements Runnable {

    public final int type;

    public final FragmentActivity activity;

    public final Fragment fragment;

    public VibrateRunnable(FragmentActivity fragmentActivity, Fragment fragment, int type) {
        this.type = type;
        this.activity = fragmentActivity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentActivity fragmentActivity = this.activity;
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                Checks.checkNotNullParameter(fragmentActivity, "$this_apply");
                Checks.checkNotNullParameter((ScannerFragment) fragment, "this$0");
                Context applicationContext = fragmentActivity.getApplicationContext();
                Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // "vibrator" is the value of Context.VIBRATOR_SERVICE. The instanceof test turns a
                // null or unexpected service into a silent no-op, so devices without a vibrator
                // are simply skipped.
                Object systemService = applicationContext.getSystemService("vibrator");
                Vibrator vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
                if (vibrator != null) {
                    long[] pattern = ((ScannerFragment) fragment).vibrationPattern;
                    // Vibrator reads the array as alternating off and on durations in
                    // milliseconds, starting with an initial delay.
                    Checks.checkNotNullParameter(pattern, "pattern");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffects.createWaveform(pattern));
                        return;
                    }
                    // A repeat index of -1 plays the pattern once. An index into the array would
                    // instead loop from that position until cancelled.
                    vibrator.vibrate(pattern, -1);
                    return;
                }
                return;
            default:
                // Same flow as case 0, with the pattern taken from ScannerFragment2.
                Checks.checkNotNullParameter(fragmentActivity, "$this_apply");
                Checks.checkNotNullParameter((ScannerFragment2) fragment, "this$0");
                Context applicationContext2 = fragmentActivity.getApplicationContext();
                Checks.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                Object systemService2 = applicationContext2.getSystemService("vibrator");
                Vibrator vibrator2 = systemService2 instanceof Vibrator ? (Vibrator) systemService2 : null;
                if (vibrator2 != null) {
                    long[] pattern2 = ((ScannerFragment2) fragment).vibrationPattern;
                    Checks.checkNotNullParameter(pattern2, "pattern");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator2.vibrate(VibrationEffects.createWaveform(pattern2));
                        return;
                    }
                    vibrator2.vibrate(pattern2, -1);
                    return;
                }
                return;
        }
    }
}
