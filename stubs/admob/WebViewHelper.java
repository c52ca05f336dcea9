// Stand-in for the ad SDK's web view helper (not served here): the cookie manager, when WebView is available.
package admob;

import android.webkit.CookieManager;

/** Access to the platform CookieManager; null when WebView cannot be loaded. */
public class WebViewHelper {
    public CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
