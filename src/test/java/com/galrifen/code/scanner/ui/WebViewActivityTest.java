/*
 * Robolectric tests of WebViewActivity. open builds a plain activity and calls
 * WebViewLauncher.open on it. It checks that the launched intent targets WebViewActivity and
 * builds that activity from the very same intent, so the tests see whatever extras the launcher
 * puts in. Assertions read the shadow web view's last loaded URL and its reload and go-back
 * counters, and the intents the application records. They cover the refresh and open-in-browser
 * menu items, the back key and the toolbar's up button.
 */
package com.galrifen.code.scanner.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callbacks.WebViewLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * A data URL keeps the page local, so no network is needed; %20 is an encoded space.
     */
    private static final String PAGE = "data:text/html,<p>scanned%20page</p>";

    /** Opens the web screen the way the result screens do, through WebViewLauncher. */
    private static WebViewActivity open(String url) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewLauncher.open(caller, url);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static Intent nextStarted() {
        // Reads the application's started-activity queue; each call removes the intent it returns,
        // so a second call sees the next one.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void loadsTheUrlAndRefreshesFromTheMenu() {
        WebViewActivity web = open(PAGE);
        assertEquals(PAGE, shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        // Idling the main looper lets the toolbar menu be inflated before its items are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Toolbar toolbar = web.findViewById(R.id.customToolBar);
        assertNotNull(toolbar.getMenu().findItem(R.id.refresh_item));
        assertNotNull(toolbar.getMenu().findItem(R.id.open_in_default_browser));
        shadowOf(web).clickMenuItem(R.id.refresh_item);
        // Refresh reloads exactly once and leaves the screen open.
        assertEquals(1, shadowOf(web.webView).getReloadInvocations());
        assertFalse(web.isFinishing());
    }

    @Test
    public void openInBrowserHandsThePageToTheSystemAndCloses() {
        WebViewActivity web = open("https://example.org/a?b=c");
        shadowOf(web).clickMenuItem(R.id.open_in_default_browser);
        Intent browser = nextStarted();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/a?b=c", browser.getDataString());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        // Handing the page to the system also closes the web screen.
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPageCannotNameTheComponentThatOpensIt() {
        // An intent: URI that names one of the app's own components; the menu must still hand it
        // on as a plain view intent.
        WebViewActivity web = open("intent:#Intent;component=com.galrifen.code.scanner/.ui.SplashActivity;end");
        shadowOf(web).clickMenuItem(R.id.open_in_default_browser);
        Intent browser = nextStarted();
        assertNotNull(browser);
        // Neither an explicit component nor a selector may survive, so the system chooses the
        // handler from action, category and data alone.
        assertNull(browser.getComponent());
        assertNull(browser.getSelector());
    }

    @Test
    public void backGoesBackInTheHistoryAndTheToolbarCloses() {
        WebViewActivity web = open(PAGE);
        // Two history entries give the web view a page to go back to.
        shadowOf(web.webView).pushEntryToHistory(PAGE);
        shadowOf(web.webView).pushEntryToHistory("data:text/html,<p>second</p>");
        assertTrue(web.webView.canGoBack());
        // onKeyDown returns true when it consumes back by stepping through the web history instead
        // of finishing.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.isFinishing());
        Toolbar toolbar = web.findViewById(R.id.customToolBar);
        View up = null;
        // The up button is found as the toolbar's ImageButton child, not by id; if there were
        // several, the last one found would be used.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                up = toolbar.getChildAt(i);
            }
        }
        assertNotNull("no up button", up);
        up.performClick();
        assertTrue(web.isFinishing());
    }
}
