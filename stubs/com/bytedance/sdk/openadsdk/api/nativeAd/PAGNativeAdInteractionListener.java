// Stand-in for the Pangle native ad interaction listener (not served here).
package com.bytedance.sdk.openadsdk.api.nativeAd;

/** Interaction events of a Pangle native ad. */
public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
