// Stand-in for the ad SDK's measured ad session (viewability) (not served here).
package adsession;

import android.view.View;

import java.lang.ref.WeakReference;

/** A session measured on an ad view, held weakly. */
public final class TrackedSession {
    public final WeakReference<View> viewReference;

    public TrackedSession(View view) {
        this.viewReference = new WeakReference<>(view);
    }
}
