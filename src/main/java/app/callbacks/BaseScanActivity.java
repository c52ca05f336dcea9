/*
 * Base activity that gives subclasses two window-styling helpers and locks the orientation in
 * onCreate when auto-rotate is off. applyStatusBarColors paints both system bars with
 * color_system_bars and turns light bar appearance off. When no insets controller exists, it
 * instead makes the first content child fit system windows. applyTransparentStatusBar lets the
 * layout draw under a transparent status bar.
 */
package app.callbacks;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ads.AdAnalytics;

import com.galrifen.code.scanner.R;

public abstract class BaseScanActivity extends AppCompatActivity {
    public final void applyStatusBarColors() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_system_bars));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_system_bars));
        WindowInsetsControllerCompat windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        // When no insets controller is available, the fallback asks the content's first child to
        // fit system windows and reapplies insets instead of setting icon appearance.
        if (windowInsetsControllerCompat == null) {
            try {
                View childAt = ((ViewGroup) getWindow().findViewById(android.R.id.content)).getChildAt(0);
                ViewCompat.setFitsSystemWindows(childAt, true);
                ViewCompat.requestApplyInsets(childAt);
            } catch (Exception e2) {
                AdAnalytics.logError(e2);
            }
        } else {
            // false selects the non-light appearance, which gives light icons over the bar color.
            windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
            windowInsetsControllerCompat.setAppearanceLightNavigationBars(false);
        }
    }

    public final void applyTransparentStatusBar() {
        Window window = getWindow();
        // Draw the layout behind a transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lock the orientation while auto-rotate is switched off.
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 0) {
            // A missing setting reads as 0 and so also locks; SCREEN_ORIENTATION_LOCKED keeps
            // whatever orientation the activity has at that moment.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
    }
}
