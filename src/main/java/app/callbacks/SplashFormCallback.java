/*
 * Holds the SplashActivity that is passed along with a consent form load, and declares no methods
 * of its own.
 */
package app.callbacks;

import com.galrifen.code.scanner.ui.SplashActivity;

public final class SplashFormCallback {

    public final SplashActivity activity;

    public SplashFormCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
