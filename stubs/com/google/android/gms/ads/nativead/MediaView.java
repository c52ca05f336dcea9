// Stand-in for the ad SDK's native MediaView (not served here): an empty frame the native ad view colours.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Media area of a native ad; the placeholder ad has no media. */
public class MediaView extends FrameLayout {
    /**
     * Draws no media, unlike the SDK's MediaView.
     */
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
