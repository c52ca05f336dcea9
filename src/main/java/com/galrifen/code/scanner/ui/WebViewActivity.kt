/*
 * Shows one web page in a `WebView`, with a toolbar, a progress bar and an ads container. The URL
 * comes from the "intent_key_url" extra, with a fixed default when the extra is missing. The
 * layout is inflated by hand into a binding, and the same views are then looked up by id into
 * fields. The Back key walks the page history before leaving. The menu can hand the current page
 * to an outside browser and close this screen, or reload the page, and `onDestroy` releases the
 * `WebView`.
 */
package com.galrifen.code.scanner.ui

import app.ads.AdAnalytics
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import bindings.LayoutBinding
import app.callbacks.BaseScanActivity
import com.facebook.internal.P_2
import com.facebook.internal.Q_2
import com.google.android.gms.internal.ads.qf
import com.galrifen.code.scanner.R
import app.util.ViewUtils

class WebViewActivity : BaseScanActivity() {

    /**
     * Holds the inflated root and its children. The fields below refer to the same views, found by
     * id after `setContentView`.
     */
    lateinit var binding: LayoutBinding
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var adsContainer: ViewGroup

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout; a missing child view fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_web_view, null, false)
        val adsLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layoutAdsContainer)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layoutAdsContainer))
        val bar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar))
        // The root must be a `LinearLayout`; it is passed to the binding twice.
        val rootLayout = view as LinearLayout
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.customToolBar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.customToolBar))
        val webViewChild = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.webView))
        binding = LayoutBinding(rootLayout, adsLayout, bar, rootLayout, toolbar, webViewChild, 12)
        setContentView(rootLayout)
        ViewUtils.applyInsets(binding.rootView, true, true, 5)

        setSupportActionBar(findViewById(R.id.customToolBar))
        // The toolbar serves as the action bar, with the up arrow shown and an empty title.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.progressBar)
        adsContainer = findViewById(R.id.layoutAdsContainer)

        // Read Intent Extras Here
        var url: String? = intent.getStringExtra("intent_key_url")
        // Only a missing extra falls back to the default; a present value is loaded as given.
        if (url == null) {
            url = "https://www.google.com"
        }

        // Settings UI For Full View
        webView.settings.javaScriptEnabled = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.useWideViewPort = true
        // Wide viewport and overview mode fit the page to the screen width.
        webView.settings.loadWithOverviewMode = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.blockNetworkImage = false // Allow loading network images
        webView.settings.displayZoomControls = true // Enable zoom controls
        // Compatibility mode lets an HTTPS page load some HTTP subresources.
        webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Set custom WebChromeClient and WebViewClient
        webView.webChromeClient = qf(this)
        webView.webViewClient = Q_2(this, 3)

        // Load the website URL
        webView.loadUrl(url)

        binding.toolbar.setNavigationOnClickListener(P_2(this, 6))
    }

    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // A null menu returns false, so no menu is shown.
        if (menu == null) return false
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_activity_web_view, menu)

        val openInDefaultBrowser: MenuItem = menu.findItem(R.id.open_in_default_browser)
        val refreshItem: MenuItem = menu.findItem(R.id.refresh_item)

        val spannableString = SpannableString(openInDefaultBrowser.title)
        // The span covers the whole title, for example 0 to 18 for an 18-character title, so every
        // character turns black.
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, spannableString.length, 0)
        openInDefaultBrowser.title = spannableString

        val spannableString1 = SpannableString(refreshItem.title)
        spannableString1.setSpan(ForegroundColorSpan(Color.BLACK), 0, spannableString1.length, 0)
        refreshItem.title = spannableString1
        return true
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Releases the `WebView` after the activity's own teardown.
        webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With history, Back goes back one page and consumes the key. Without history, default
        // handling closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.open_in_default_browser -> {
                try {
                    // `URI_INTENT_SCHEME` turns a plain https URL into a view intent for it and an
                    // "intent:" URI into the intent it describes. A parse or launch failure is
                    // recorded, and the screen stays open.
                    val intent = Intent.parseUri(webView.url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Never let the page pick an explicit target component
                    intent.component = null
                    intent.selector = null
                    // Assignment replaces any flags parsed from the URI rather than adding to
                    // them.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    // Reached only if `startActivity` did not throw.
                    finish()
                } catch (exp: Exception) {
                    AdAnalytics.recordException(exp)
                }
            }

            R.id.refresh_item -> webView.reload()
        }
        // Always defers to super, whichever item was chosen.
        return super.onOptionsItemSelected(item)
    }
}
