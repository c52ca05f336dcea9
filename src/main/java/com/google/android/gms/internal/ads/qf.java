// Merged dispatcher carrying the web screen's WebChromeClient (progress bar).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.galrifen.code.scanner.R;

/** Shows page loading progress on the screen's progress bar and hides it when done. */
public final class qf extends WebChromeClient {
    private final Activity activity;

    public qf(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Looked up on every event; an activity without this view just shows no progress.
        ProgressBar bar = activity.findViewById(R.id.progressBar);
        if (bar != null) {
            bar.setProgress(newProgress);
            // The reported progress runs from 0 to 100, so the bar shows while loading, e.g. at
            // 60, and is hidden at 100.
            bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
