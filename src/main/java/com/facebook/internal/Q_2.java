// Merged dispatcher carrying the web screen's WebViewClient.
package com.facebook.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galrifen.code.scanner.R;

/** Keeps http(s) pages in the web view, hands other schemes to the system, shows the progress bar while a page loads. */
public final class Q_2 extends WebViewClient {
    /**
     * Used both to launch outside apps and to find the progress bar.
     */
    private final Activity activity;
    public final int kind;

    public Q_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // Returning false lets the web view load http and https itself; the scheme's case does not
        // matter.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            // Other schemes, such as tel: or mailto:, go to an app that handles ACTION_VIEW with
            // the browsable category.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        // True even when no app handled it, so the web view never tries to load a scheme it cannot
        // show.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        setProgressVisible(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        setProgressVisible(false);
    }

    private void setProgressVisible(boolean visible) {
        // Looked up on each call; when the activity's layout has no progressBar, nothing changes.
        ProgressBar bar = activity.findViewById(R.id.progressBar);
        if (bar != null) {
            bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
