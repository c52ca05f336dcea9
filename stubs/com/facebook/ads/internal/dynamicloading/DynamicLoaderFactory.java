// Stand-in for the Audience Network dynamic loader (not served here).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

/** Creates the view implementations; here they are built in. */
public final class DynamicLoaderFactory {
    private final Context context;

    private DynamicLoaderFactory(Context context) {
        this.context = context;
    }

    public static DynamicLoaderFactory makeLoader(Context context) {
        return new DynamicLoaderFactory(context);
    }

    public MediaView.Api createMediaViewApi() {
        return new MediaView.Api();
    }
}
