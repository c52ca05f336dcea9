/*
 * Version-guarded hook on SplashActivity's system splash screen.
 */
package callbacks;

import android.os.Build;
import android.window.SplashScreenView;

import com.galrifen.code.scanner.ui.SplashActivity;

/** On Android 12 and later, removes the system splash screen as soon as the app's own splash shows. */
public final class Api31Helper {
    private Api31Helper() {
    }

    public static void configure(SplashActivity activity) {
        // getSplashScreen exists only from API 31, so older versions skip the call; removing the
        // view in the exit listener drops the exit animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
        }
    }
}
