// Stand-in for the ad SDK's native ad options parcel (not served here): the loader keeps it.
package com.google.android.gms.internal.ads;

/** Native ad options as the app passes them to the loader. */
public final class h8 {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean customMuteThisAd;
    public final int mediaAspectRatio;
    public final int swipeGesture;
    public final boolean disableImageLoading;
    public final int customClickGesture;

    public h8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGesture, boolean disableImageLoading, int customClickGesture) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAd = customMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGesture = swipeGesture;
        this.disableImageLoading = disableImageLoading;
        this.customClickGesture = customClickGesture;
    }
}
