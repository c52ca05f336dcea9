// Stand-in for the ad SDK's native ad image (not served here): holds the drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** An image asset of a native ad. */
public final class zb {
    public final Drawable b_3;

    public zb(Drawable drawable) {
        this.b_3 = drawable;
    }
}
