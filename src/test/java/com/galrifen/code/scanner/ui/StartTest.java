/*
 * Robolectric tests of the app's start path. Each test sets a default time zone, builds
 * SplashActivity and then steps the main looper in fixed slices through runUntilNext until the
 * splash starts MainScanningActivity and finishes. Tests share state through the quantum_qr_config
 * preferences and through the default TimeZone. The preferences are seeded before the splash is
 * built to choose between a first and a later start. restoreZone puts the zone back after every
 * test, so one test's zone cannot leak into the next. The last test instead reruns
 * QuantumApplication.onCreate to check how the stored theme maps onto AppCompat's default night
 * mode.
 */
package com.galrifen.code.scanner.ui;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.QuantumApplication;
import com.galrifen.code.scanner.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.TimeZone;

import appcore.CoreApp;
import config.AppConfig;
import config.ConfigComponent;
import app.callbacks.ActionDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Captured when the test instance is created, before any test body changes the zone; JUnit
     * makes a fresh instance per test, so each test restores the zone it started with.
     */
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * The app's own settings file: tests write it to choose the start mode and read it to check
     * the counters the splash updates.
     */
    private static SharedPreferences config() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("quantum_qr_config", Context.MODE_PRIVATE);
    }

    /** Runs the splash until it starts something; returns the started intent. */
    private static Intent runUntilNext(SplashActivity splash) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = null;
        // Polls at most 30 times in 500 ms steps, so the splash gets up to 15 seconds of simulated
        // time; the loop stops at the first started activity.
        for (int i = 0; i < 30 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", next);
        // Whatever the start mode or network state, the scanner is the only screen the splash may
        // open.
        assertEquals(MainScanningActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void firstStartShowsTheWelcomeAndMarksTheFirstStartDone() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof QuantumApplication);
        // The zone is set before the splash is built because the splash reads it while it is being
        // set up.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layout_welcome).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.img_app_icon).getVisibility());
        // A fresh preferences file has no first-start flag, so the splash picks the first mode.
        assertEquals("first", splash.startupMode);
        // Two seconds of simulated time pass and the welcome must still be showing, so the splash
        // holds it at least that long before moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("welcome left before its time", View.VISIBLE, splash.findViewById(R.id.layout_welcome).getVisibility());
        runUntilNext(splash);
        assertEquals(View.GONE, splash.findViewById(R.id.layout_welcome).getVisibility());
        // Leaving the splash records the first start and takes the launch counter from nothing to
        // 1.
        assertTrue(config().getBoolean("is_first_start_clicked", false));
        assertEquals(1, config().getInt("app_launched_count", 0));
    }

    @Test
    public void laterStartSkipsTheWelcomeAndCountsTheLaunch() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // commit rather than apply, so the values are written before the splash reads them;
        // seeding 4 launches lets the test see the splash add one, giving 5.
        config().edit().putBoolean("is_first_start_clicked", true).putInt("app_launched_count", 4).commit();
        AppConfig remote = ((ConfigComponent) CoreApp.getDefault().componentRuntime.get(ConfigComponent.class)).getDefaultConfig();
        // The remote config's fetch metadata is wiped so the check below only sees an interval the
        // splash itself stores.
        remote.fetchHandler.metadata.prefs.edit().clear().commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.layout_welcome).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.img_app_icon).getVisibility());
        assertEquals("keep", splash.startupMode);
        runUntilNext(splash);
        assertEquals(5, config().getInt("app_launched_count", 0));
        // The splash must store a minimum fetch interval of 3600 seconds, one hour.
        assertEquals(3600L, remote.fetchHandler.metadata.prefs.getLong("minimum_fetch_interval_in_seconds", 0));
    }

    @Test
    public void withoutNetworkTheSplashStillOpensTheScanner() {
        TimeZone.setDefault(TimeZone.getTimeZone("Africa/Cairo"));
        config().edit().putBoolean("is_first_start_clicked", true).commit();
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no connection, which the
        // splash must see and still move on.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isNetworkUnavailable());
        runUntilNext(splash);
    }

    @Test
    public void europeanTimeZoneGoesThroughTheConsentStep() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // adLoadStarted must already be set when setup returns for a European zone, and the splash
        // must still go on to open the scanner.
        assertTrue(splash.adLoadStarted.get());
        runUntilNext(splash);
    }

    @Test
    public void applicationAppliesTheThemeStoredBySettings() {
        QuantumApplication app = ApplicationProvider.getApplicationContext();
        ActionDispatcher.getInstance(app).setTheme(AppCompatDelegate.MODE_NIGHT_YES);
        // onCreate is called again by hand so the application rereads the theme just stored.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ActionDispatcher.getInstance(app).setTheme(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
        app.onCreate();
        // An AUTO_TIME setting is not passed through as it is: the application maps it to
        // MODE_NIGHT_FOLLOW_SYSTEM.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertFalse(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
    }
}
