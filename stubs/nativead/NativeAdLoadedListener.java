// Stand-in for the ad SDK's native-ad-loaded listener (not served here).
package nativead;

import com.google.android.gms.internal.ads.Ab;

/** Receives a loaded native ad. */
public interface NativeAdLoadedListener {
    void onNativeAdLoaded(Ab nativeAd);
}
