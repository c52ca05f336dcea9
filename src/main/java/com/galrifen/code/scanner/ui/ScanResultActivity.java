/*
 * Displays one scan result taken from the intent extras, with open, search, copy, share and close.
 * onCreate wires every button to onClick, fills the text through refreshResult and starts the
 * interstitial and native ad loads; onNewIntent refills the same screen for a new scan. Open and
 * search both end in openLink. Like close and back, openLink shows the interstitial first when
 * interstitial() returns one, with resultAction and pendingLink recording what was asked.
 * Subclasses change the ad behaviour through isCodeResult, interstitial, loadInterstitial and
 * loadNativeAd.
 */
package com.galrifen.code.scanner.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adrequest.AdRequest;
import ads.LoadedAd;
import app.callbacks.AdFullScreenCallback;
import app.callbacks.AdLoadCallback;
import app.callbacks.BaseScanActivity;
import app.callbacks.ActionDispatcher;
import app.callbacks.WebViewLauncher;
import app.common.CompositeListener;
import com.facebook.ads.f_2;
import com.galrifen.code.scanner.R;

/**
 * Shows a scan: its kind ("resultType"), its text ("result") and the per-kind extras, with open,
 * search, copy, share and close. Closing and opening a link go through the interstitial when one
 * is loaded (resultAction 4096 / 4097, see AdFullScreenCallback).
 */
public class ScanResultActivity extends BaseScanActivity implements View.OnClickListener {
    /**
     * Static, so a loaded ad outlives this activity and the next instance of this class can use
     * it; a subclass that redeclares these fields keeps its own.
     */
    public static LoadedAd loadedAd;
    public static boolean isLoading;
    public static long loadedAtMillis;

    /**
     * Indexed by the engine number from ActionDispatcher; entries 0 and 1 are null and never read,
     * because search maps those numbers to entry 2.
     */
    private static final String[] SEARCH_URLS = {null, null, "https://www.google.com/search?q=",
            "https://www.bing.com/search?q=", "https://duckduckgo.com/?q=", "https://search.yahoo.com/search?p="};

    public FrameLayout adContainer;
    public View adLabelView;
    public View adLoadingView;
    public View expandButton;
    public TextView resultText;
    public TextView typeText;
    public AdFullScreenCallback fullScreenCallback;
    public String pendingLink;
    public int resultAction;
    public String result;
    public String resultType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_result);
        applyStatusBarColors();
        // The second argument differs between this screen and the image-scan subclass.
        fullScreenCallback = new AdFullScreenCallback(this, isCodeResult() ? 3 : 4);
        adContainer = findViewById(R.id.ad_container);
        adLabelView = findViewById(R.id.ad_label);
        adLoadingView = findViewById(R.id.ad_loading);
        expandButton = findViewById(R.id.expand);
        resultText = findViewById(R.id.result_text);
        typeText = findViewById(R.id.result_type);
        for (int id : new int[]{R.id.back, R.id.expand, R.id.open, R.id.search,
                R.id.copy, R.id.share, R.id.close}) {
            findViewById(id).setOnClickListener(this);
        }
        refreshResult();
        loadInterstitial();
        loadNativeAd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that refreshResult and link read the new scan, not the one
        // that started the activity.
        setIntent(intent);
        refreshResult();
    }

    protected boolean isCodeResult() {
        return false;
    }

    protected LoadedAd interstitial() {
        return loadedAd;
    }

    protected void loadInterstitial() {
        // A finished or running load blocks another request; isLoading is never cleared in the
        // shown code.
        if (loadedAd != null || isLoading) {
            return;
        }
        isLoading = true;
        LoadedAd.load(this, unitId(), new AdRequest(new CompositeListener(5)), new AdLoadCallback(this, 2));
    }

    protected void loadNativeAd() {
        adLoadingView.setVisibility(View.GONE);
    }

    protected String unitId() {
        return getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).getString("unit_2", "ca-app-pub-0000000000000000/0000000004");
    }

    /** Shows what the intent carries: the text, its kind and the other extras, one a line. */
    public void refreshResult() {
        Intent intent = getIntent();
        result = intent.getStringExtra("result");
        resultType = intent.getStringExtra("resultType");
        // A null result leaves an empty first line, and the extras still follow it.
        StringBuilder text = new StringBuilder(result != null ? result : "");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            List<String> keys = new ArrayList<>(extras.keySet());
            // Sorting gives a stable line order, since Bundle key order is not defined.
            Collections.sort(keys);
            for (String key : keys) {
                Object value = extras.get(key);
                // Example: extras result "abc", resultType "Text" and url "x" give "abc\nurl: x";
                // result and resultType are already shown, and null or empty values are dropped.
                if (!key.equals("result") && !key.equals("resultType") && value != null && !String.valueOf(value).isEmpty()) {
                    text.append('\n').append(key).append(": ").append(value);
                }
            }
        }
        typeText.setText(resultType != null ? resultType : getString(R.string.result));
        // Starts collapsed at three lines with the expand button visible; the expand click lifts
        // the limit and hides the button, and a new intent collapses it again.
        resultText.setMaxLines(3);
        resultText.setText(text);
        expandButton.setVisibility(View.VISIBLE);
        resultText.post(new f_2(this, isCodeResult() ? 20 : 21));
    }

    public void onNativeAdFailed() {
        adLoadingView.setVisibility(View.GONE);
        adLabelView.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
    }

    /** The link the result points to, or null. */
    public String link() {
        // An explicit url extra wins over the result text.
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        if (result != null && Patterns.WEB_URL.matcher(result).matches()) {
            return result.contains("://") ? result : "http://" + result;
        }
        return null;
    }

    /** Opens the link in the web view, after the interstitial when one is loaded. */
    public void openLink(String url) {
        // The request and the link are stored before the ad shows, so they are still known after
        // it; without an ad the web view opens at once.
        resultAction = 4097;
        pendingLink = url;
        LoadedAd ad = interstitial();
        if (ad != null) {
            ad.setCallback(fullScreenCallback);
            ad.show(this);
        } else {
            WebViewLauncher.open(this, url);
        }
    }

    private void copy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies only the raw result, while share sends the displayed text with its extra lines.
        clipboard.setPrimaryClip(ClipData.newPlainText("result", result));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.expand) {
            resultText.setMaxLines(Integer.MAX_VALUE);
            expandButton.setVisibility(View.GONE);
        } else if (id == R.id.open) {
            String url = link();
            if (url != null) {
                openLink(url);
            } else if ("Telephone".equals(resultType)) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result)));
            } else {
                search();
            }
        } else if (id == R.id.search) {
            search();
        } else if (id == R.id.copy) {
            copy();
        } else if (id == R.id.share) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, resultText.getText().toString());
            startActivity(Intent.createChooser(send, getString(R.string.share)));
        } else {
            // This branch covers back and close, the two listened ids not tested above.
            resultAction = 4096;
            LoadedAd ad = interstitial();
            if (ad != null) {
                ad.setCallback(fullScreenCallback);
                ad.show(this);
            } else {
                finish();
            }
        }
    }

    /** Searches the text with the chosen engine; "None" and "Ask every time" use the first engine. */
    private void search() {
        int engine = ActionDispatcher.getInstance(this).getSearchEngine();
        // Example: engine 4 uses entry 4, while engine 0, 1 or any number past the end uses entry
        // 2.
        String base = engine >= 2 && engine < SEARCH_URLS.length ? SEARCH_URLS[engine] : SEARCH_URLS[2];
        // The result is URI-encoded so that spaces and symbols survive in the query; a null result
        // searches an empty string.
        openLink(base + Uri.encode(result != null ? result : ""));
    }
}
