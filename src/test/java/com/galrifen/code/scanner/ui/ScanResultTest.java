/*
 * Checks the two result screens. ScanCodeResultActivity is reached here by decoding a picked QR
 * image through ScanImageTest.pickAndDone. ScanResultActivity is started directly with result and
 * resultType extras. setUp resets the static interstitials, their loading flags and the preference
 * singleton, so nothing loaded in one test carries over into the next. Each screen is idled after
 * setup, so work it posted while starting has run before the checks.
 */
package com.galrifen.code.scanner.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import prefs.PreferenceHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The result screens the scans open: what they show and the actions they offer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanResultTest {

    @Before
    public void setUp() {
        HistoryRoomListDatabase.instance = null;
        // The interstitial fields are static and outlive an activity, so both screens' ads and
        // loading flags are cleared before every test.
        ScanResultActivity.loadedAd = null;
        ScanResultActivity.isLoading = false;
        ScanCodeResultActivity.loadedAd = null;
        ScanCodeResultActivity.isLoading = false;
        PreferenceHelper.instance = null;
    }

    /** Scans a picked image holding a QR code of text and opens the result screen it leads to. */
    private static ScanCodeResultActivity scanned(String text) throws Exception {
        // Goes through the image scan path, so the type reaching the screen is the one the decoder
        // assigned.
        Intent result = TestCodes.next(ScanImageTest.pickAndDone(TestCodes.qr(text)));
        assertNotNull("no result for " + text, result);
        ScanCodeResultActivity a = Robolectric.buildActivity(ScanCodeResultActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void structuredCodesShowTheirKindAndFields() throws Exception {
        ScanCodeResultActivity wifi = scanned("WIFI:S:HomeNet;T:WPA;P:secret123;;");
        assertEquals("Wi-Fi", wifi.typeText.getText().toString());
        String shown = wifi.resultText.getText().toString();
        // A Wi-Fi code shows the network name first, then lines for its password and security
        // type.
        assertTrue(shown, shown.startsWith("HomeNet") && shown.contains("password: secret123") && shown.contains("type: WPA"));

        ScanCodeResultActivity contact = scanned("MECARD:N:Doe,John;TEL:5551234;EMAIL:john@example.org;;");
        assertEquals("Contact", contact.typeText.getText().toString());
        shown = contact.resultText.getText().toString();
        // The MECARD name "Doe,John" is shown as the first name followed by the last name.
        assertTrue(shown, shown.startsWith("John Doe") && shown.contains("contact: 5551234") && shown.contains("email: john@example.org"));

        ScanCodeResultActivity spotify = scanned("spotify:search:Daft Punk One More Time");
        assertEquals("Spotify", spotify.typeText.getText().toString());
        assertTrue(spotify.resultText.getText().toString().startsWith("Daft Punk One More Time"));
        // Text that only mentions a social site's address among other words is still classed by
        // that site.
        ScanCodeResultActivity social = scanned("Follow us on twitter.com/acme");
        assertEquals("Twitter", social.typeText.getText().toString());

        ScanCodeResultActivity geo = scanned("geo:48.5,2.25");
        assertEquals("Geo", geo.typeText.getText().toString());
        // A geo URI shows the latitude first, then a longitude line.
        assertTrue(geo.resultText.getText().toString().startsWith("48.5\nlongitude: 2.25"));
    }

    @Test
    public void openOnALinkShowsTheInterstitialThenTheWebView() throws Exception {
        ScanCodeResultActivity a = scanned("https://example.com/page");
        assertEquals("URL", a.typeText.getText().toString());
        // The native ad arrives asynchronously, so the test waits for the container to fill.
        TestCodes.await(() -> a.adContainer.getChildCount() > 0);
        assertTrue("no native ad", a.adContainer.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.VISIBLE, a.adLabelView.getVisibility());
        // Waits for the interstitial so that the tap on open takes the path that shows it.
        TestCodes.await(() -> ScanCodeResultActivity.loadedAd != null);
        assertNotNull("no interstitial loaded", ScanCodeResultActivity.loadedAd);
        a.findViewById(R.id.open).performClick();
        Intent web = TestCodes.next(a);
        assertNotNull(web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/page", web.getStringExtra("intent_key_url"));
        // Open consumes the static interstitial and leaves it null.
        assertEquals(null, ScanCodeResultActivity.loadedAd);
    }

    @Test
    public void liveResultActionsCopyShareSearchAndClose() {
        Context app = ApplicationProvider.getApplicationContext();
        Intent i = new Intent(app, ScanResultActivity.class).putExtra("result", "plain words").putExtra("resultType", "Text");
        ScanResultActivity a = Robolectric.buildActivity(ScanResultActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("plain words", a.resultText.getText().toString());
        // A short text keeps the expand button gone.
        assertEquals(View.GONE, a.expandButton.getVisibility());

        a.findViewById(R.id.copy).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("plain words", clip.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the send intent travels inside it as EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("plain words", share.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.search).performClick();
        Intent web = TestCodes.next(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Search percent-encodes the space as %20 in the query and opens the link in
        // WebViewActivity instead of a browser.
        assertEquals("https://www.google.com/search?q=plain%20words", web.getStringExtra("intent_key_url"));

        a.findViewById(R.id.close).performClick();
        // Close does not finish at once, so the test waits for isFinishing.
        TestCodes.await(a::isFinishing);
        assertTrue(a.isFinishing());
    }

    @Test
    public void openDialsAPhone() {
        Context app = ApplicationProvider.getApplicationContext();
        Intent tel = new Intent(app, ScanResultActivity.class).putExtra("result", "+15551234").putExtra("resultType", "Telephone");
        ScanResultActivity a = Robolectric.buildActivity(ScanResultActivity.class, tel).setup().get();
        a.findViewById(R.id.open).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // A Telephone result opens the dialer with a tel: URI rather than placing the call.
        assertEquals("tel:+15551234", dial.getDataString());
    }

    @Test
    public void longResultOffersExpand() {
        Context app = ApplicationProvider.getApplicationContext();
        StringBuilder text = new StringBuilder();
        // Twelve lines make the text long enough for expand to show; visible() attaches the window
        // so the text is laid out before the check.
        for (int n = 0; n < 12; n++) {
            text.append("line ").append(n).append('\n');
        }
        Intent i = new Intent(app, ScanResultActivity.class).putExtra("result", text.toString()).putExtra("resultType", "Text");
        Activity a = Robolectric.buildActivity(ScanResultActivity.class, i).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View expand = a.findViewById(R.id.expand);
        assertEquals(View.VISIBLE, expand.getVisibility());
        expand.performClick();
        // After one tap, the expand button is no longer visible.
        assertFalse(expand.getVisibility() == View.VISIBLE);
    }
}
