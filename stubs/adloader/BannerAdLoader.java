// Stand-in for the ad SDK's banner loader of a web view (not served here).
package adloader;

import android.content.Context;
import android.webkit.WebView;

/** The context and web view a banner is loaded for. */
public class BannerAdLoader {
    public final Context context;
    public final WebView webView;

    public BannerAdLoader(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
