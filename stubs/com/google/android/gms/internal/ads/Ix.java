// Stand-in for an ad SDK internal listener (not served here): native ad loaded (s), plus the other callbacks CompositeListener overrides.
package com.google.android.gms.internal.ads;

/** Native-ad-loaded listener (s, from VA) with the close and scale callbacks. */
public interface Ix extends VA {
    void onDismissed();

    void onClose();

    void onScaleChanged(float scale);
}
