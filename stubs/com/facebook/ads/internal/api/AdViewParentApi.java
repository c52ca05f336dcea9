// Stand-in for the Audience Network AdView parent api (not served here).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

/** Calls the AdView receives from its implementation. */
public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
