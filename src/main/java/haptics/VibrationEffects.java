/*
 * Builds one-shot waveforms, because the repeat index -1 stops after the last entry. For example,
 * {0, 100, 50, 100} starts at once and buzzes twice for 100 ms with a 50 ms gap.
 */
package haptics;

import android.os.VibrationEffect;

/** Vibration effects for the scanners' haptic feedback (API 26+). */
public final class VibrationEffects {
    private VibrationEffects() {
    }

    /** Plays the pattern once: alternating off and on durations in milliseconds. */
    public static VibrationEffect createWaveform(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, -1);
    }
}
