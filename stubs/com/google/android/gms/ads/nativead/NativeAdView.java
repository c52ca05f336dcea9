// Stand-in for the ad SDK's NativeAdView (not served here): a FrameLayout that holds the asset views and the placeholder ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Ab;

/** Root view of a native ad layout; the call-to-action view reports clicks. */
public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;
    private MediaView mediaView;
    private Ab nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /** Attaches the ad: the media view shows a plain box, the call to action clicks through, the impression is recorded. */
    public void setNativeAd(Ab ad) {
        nativeAd = ad;
        if (mediaView != null) {
            // Only a grey fill stands in for media here; the ad SDK's MediaView shows the ad's
            // image or video.
            mediaView.setBackgroundColor(0xFFB0BEC5);
        }
        if (callToActionView != null) {
            callToActionView.setOnClickListener(v -> ad.performClick());
        }
        ad.recordImpression();
    }
}
