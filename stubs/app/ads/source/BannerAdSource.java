// Stand-in for the Audience Network adapter's banner source (not served here).
package app.ads.source;

import app.ads.banner.BannerAd;

/** Creates banner ads. */
public interface BannerAdSource {
    BannerAd createBannerAd();
}
