/*
 * Keeps the scanner screen's views as fields set once in the constructor, so code can reach the
 * flash icons, zoom seek bar and other parts without repeated lookups; getRoot returns the top
 * RelativeLayout.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of scanner_fragment (ScannerFragment): flash off/on icons, controller bar, ad
 * frame, animation, scanner view, zoom seek bar and the two light labels.
 */
public final class ScannerFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView flashOff;
    public final AppCompatImageView flashOn;
    public final LinearLayoutCompat layoutController;
    public final FrameLayout adLayout;
    /**
     * Typed as plain View, so callers use only View methods on it unless they cast.
     */
    public final View progressBar;
    /**
     * Also a plain View; this binding fixes no concrete scanner type.
     */
    public final View scannerView;
    public final AppCompatSeekBar seekbar;
    public final AppCompatTextView tvLightOff;
    public final AppCompatTextView tvLightOn;

    /**
     * Arguments are kept as given with no null check, so swapping two of the same type, such as
     * the flash icons or the light labels, compiles but binds the wrong view.
     */
    public ScannerFragmentBinding(RelativeLayout root, AppCompatImageView flashOff,
                                  AppCompatImageView flashOn, LinearLayoutCompat layoutController,
                                  FrameLayout adLayout, View progressBar, View scannerView,
                                  AppCompatSeekBar seekbar, AppCompatTextView tvLightOff,
                                  AppCompatTextView tvLightOn) {
        this.root = root;
        this.flashOff = flashOff;
        this.flashOn = flashOn;
        this.layoutController = layoutController;
        this.adLayout = adLayout;
        this.progressBar = progressBar;
        this.scannerView = scannerView;
        this.seekbar = seekbar;
        this.tvLightOff = tvLightOff;
        this.tvLightOn = tvLightOn;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
