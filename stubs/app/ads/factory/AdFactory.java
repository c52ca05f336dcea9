// Stand-in for the Audience Network adapter's ad factory (not served here).
package app.ads.factory;

import android.content.Context;

import java.util.function.Supplier;

import app.ads.banner.BannerAd;

/** Makes ad components; adProvider gives the component's ad. */
public class AdFactory {
    public final Context context;
    public final Supplier<Object> adProvider;

    public AdFactory(Context context) {
        this.context = context;
        this.adProvider = () -> new BannerAd(context);
    }

    public AdFactory newAdComponent(Context context, Object request, String format, Object extras, Object listener) {
        return new AdFactory(context);
    }
}
