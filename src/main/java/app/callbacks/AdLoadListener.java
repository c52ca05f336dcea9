/*
 * Routes ad events to one of four scanner screens, picked by the kind code given at construction,
 * and casts the target to that screen's type. Clicks set the static AppOpenAdManager.adClicked
 * flag and then clear or hide that screen's ad container. Load failures hide the container for
 * kinds 0 to 2 and change nothing on the view for other kinds. The closed, impression, loaded and
 * opened events have no effect.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.adevents.AdEventListener;
import app.adevents.AdLoadError;
import app.ads.AppOpenAdManager;
import app.scan.ScannerFragment;
import app.scan.ScannerFragment2;
import app.util.Checks;

import bindings.ScannerFragmentBinding;
import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.ScanCodeResultActivity;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;

public final class AdLoadListener extends AdEventListener {

    /**
     * Kind 0 expects a ScanCodeResultActivity, 1 a BarcodeActivity, 2 a ScannerFragment and any
     * other value a ScannerFragment2. A target of the wrong type throws ClassCastException on the
     * first event that uses it.
     */
    public final int kind;
    public final Object target;

    public AdLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The static flag is set before any view work on every branch, so it stays set
                // even if the container step throws.
                AppOpenAdManager.adClicked = true;
                ((ScanCodeResultActivity) target).adContainer.removeAllViews();
                return;
            case 1:
                AppOpenAdManager.adClicked = true;
                ((RelativeLayout) ((BarcodeActivity) target).findCachedViewById(R.id.layout_ad_container)).setVisibility(View.GONE);
                return;
            case 2:
                AppOpenAdManager.adClicked = true;
                ScannerFragmentBinding binding = ((ScannerFragment) target).binding;
                // INVISIBLE keeps the container's space. GONE elsewhere collapses it.
                if (binding != null) {
                    binding.adLayout.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // This helper reports the unset property by throwing, and the throw null after
                    // it only stops the branch from falling through for the compiler.
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            default:
                AppOpenAdManager.adClicked = true;
                ViewGroup viewGroup = ((ScannerFragment2) target).layoutAdContainer;
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                    return;
                } else {
                    Checks.throwUninitializedProperty("layoutAdContainer");
                    throw null;
                }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        String message = error.message;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((ScanCodeResultActivity) target).adContainer.setVisibility(View.GONE);
                return;
            case 1:
                // The combined text is only checked for null and is never shown or logged here; a
                // null message still passes because concatenation turns it into the word null.
                Checks.checkNotNullParameter("AdLoader, adError = " + message, "message");
                ((RelativeLayout) ((BarcodeActivity) target).findCachedViewById(R.id.layout_ad_container)).setVisibility(View.GONE);
                return;
            case 2:
                Checks.checkNotNullParameter("AdLoader, adError = " + message, "message");
                ScannerFragmentBinding binding = ((ScannerFragment) target).binding;
                if (binding != null) {
                    binding.adLayout.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
            default:
                // For ScannerFragment2 a failed load leaves the container as it is, and the whole
                // error object, not just its message, goes into the checked text.
                Checks.checkNotNullParameter("onAdFailedToLoad, adError = " + error, "message");
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }
}
