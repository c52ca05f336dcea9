/*
 * Builds an Intent for WebViewActivity with the link in the intent_key_url extra and starts it
 * from the given activity; a null link returns at once.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.galrifen.code.scanner.ui.WebViewActivity;

/** Opens a link in the app's web view screen. */
public final class WebViewLauncher {
    private WebViewLauncher() {
    }

    public static void open(Activity activity, String url) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("intent_key_url", url);
        activity.startActivity(intent);
    }
}
