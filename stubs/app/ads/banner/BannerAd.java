// Stand-in for the Audience Network adapter's banner ad (not served here).
package app.ads.banner;

import android.content.Context;

/** A banner ad made by an AdFactory. */
public class BannerAd {
    public final Context context;

    public BannerAd(Context context) {
        this.context = context;
    }
}
