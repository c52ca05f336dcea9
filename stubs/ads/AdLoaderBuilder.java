// Stand-in for the ad SDK's native ad loader builder (not served here).
package ads;

import android.content.Context;

import app.adevents.AdEventListener;
import com.google.android.gms.internal.ads.VA;
import nativead.NativeAdLoadedListener;

/** Configures a native ad loader: listeners and options go to the loader it builds. */
public final class AdLoaderBuilder {
    public final NativeAdLoader delegate;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.delegate = new NativeAdLoader(context, adUnitId);
    }

    public void setNativeAdListener(NativeAdLoadedListener listener) {
        delegate.nativeListener = listener;
    }

    public void setNativeAdListener(VA listener) {
        delegate.nativeListener = listener;
    }

    public void setAdListener(AdEventListener listener) {
        delegate.adListener = listener;
    }

    public NativeAdLoader build() {
        return delegate;
    }
}
