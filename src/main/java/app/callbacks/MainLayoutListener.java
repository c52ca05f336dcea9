/*
 * Marks MainScanningActivity.nativeAdLoaded as true from a global layout callback.
 */
package app.callbacks;

import android.view.ViewTreeObserver;

import com.galrifen.code.scanner.ui.MainScanningActivity;

// Sets the activity's flag on the first global layout pass.
public final class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainScanningActivity activity;

    public MainLayoutListener(MainScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes can repeat; the flag only moves from false to true here and is never
        // cleared.
        if (!this.activity.nativeAdLoaded)
            this.activity.nativeAdLoaded = true;
    }
}
