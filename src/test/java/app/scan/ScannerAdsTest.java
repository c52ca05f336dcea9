/*
 * Robolectric tests of the ads shown by the two scanner fragments. The tab scanner inside
 * MainTabsActivity gets a native ad in its adLayout slot; the camera scanner hosted by
 * FragmentContainerActivity gets a banner only when the stored is_breaking_out_mode flag is set,
 * and otherwise loads an interstitial that runs before the create-code screen opens. Clicks on any
 * of these ads set the static AppOpenAdManager.adClicked flag, which is reset after each test so
 * one test's click never carries into the next.
 */
package app.scan;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.FragmentContainerActivity;
import com.galrifen.code.scanner.ui.MainTabsActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.AppOpenAdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner fragments' ads: the tab scanner's native ad, the camera scanner's banner and interstitial. */
@RunWith(RobolectricTestRunner.class)
public class ScannerAdsTest {

    @After
    public void clearFlags() {
        // The flag is static and outlives the activity, so it has to be cleared by hand.
        AppOpenAdManager.adClicked = false;
    }

    /**
     * Grants camera permission before the activity starts so the fragment can open its scanner,
     * then runs 200 ms of main-looper time so posted work such as ad loading finishes.
     */
    private static ScannerFragment2 openScanner() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ScannerFragment2.CAMERA_PERMISSIONS);
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent(app, FragmentContainerActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The intent has no extras, and this host then places a ScannerFragment2 in fl_container;
        // any other fragment there fails the cast.
        return (ScannerFragment2) host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void tabScannerShowsANativeAdThatHidesWhenClicked() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(ScannerFragment2.CAMERA_PERMISSIONS);
        MainTabsActivity tabs = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ScannerFragment scanner = (ScannerFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        FrameLayout slot = scanner.binding.adLayout;
        assertEquals(1, slot.getChildCount());
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        assertTrue(((TextView) ad.getHeadlineView()).getText().length() > 0);
        ad.getCallToActionView().performClick();
        assertTrue(AppOpenAdManager.adClicked);
        // INVISIBLE, not GONE, so the slot keeps its space in the layout after the ad hides.
        assertEquals(View.INVISIBLE, slot.getVisibility());
    }

    @Test
    public void breakingOutModeShowsABannerThatGoesAwayWhenClicked() {
        Application app = ApplicationProvider.getApplicationContext();
        // commit() writes synchronously, so the flag is stored before the scanner reads it when it
        // starts.
        app.getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE).edit().putBoolean("is_breaking_out_mode", true).commit();
        ScannerFragment2 scanner = openScanner();
        assertEquals(1, scanner.getLayoutAdContainer().getChildCount());
        // With the flag set the container holds exactly one view, which is clicked as the ad.
        G0.i_2 banner = (G0.i_2) scanner.getLayoutAdContainer().getChildAt(0);
        banner.performClick();
        assertTrue(AppOpenAdManager.adClicked);
        // Clicking removes the view outright rather than hiding it.
        assertEquals(0, scanner.getLayoutAdContainer().getChildCount());
    }

    @Test
    public void createCodeWaitsForTheInterstitialOnce() {
        Application app = ApplicationProvider.getApplicationContext();
        ScannerFragment2 scanner = openScanner();
        // Without the flag no banner is added, while an interstitial is loaded instead.
        assertEquals(0, scanner.getLayoutAdContainer().getChildCount());
        assertNotNull("no interstitial loaded", scanner.interstitialAd);
        scanner.getImageViewCreateCode().performClick();
        // The first click waits for the interstitial, so no activity has started yet.
        assertNull("create code opened before the ad", shadowOf(app).getNextStartedActivity());
        // 100 ms of main-looper time lets the ad finish and the create screen start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent create = shadowOf(app).getNextStartedActivity();
        assertNotNull(create);
        assertEquals("CreateCode", create.getStringExtra("intent_key_tag"));
        // The shown interstitial is dropped, so the second click below starts the create screen at
        // once with no idle in between.
        assertNull(scanner.interstitialAd);
        scanner.getImageViewCreateCode().performClick();
        assertEquals("CreateCode", shadowOf(app).getNextStartedActivity().getStringExtra("intent_key_tag"));
    }
}
