/*
 * Robolectric tests of the app-open ad that QuantumApplication shows when the process returns to
 * the foreground. QuantumApplication observes the process lifecycle, and its appOpenManager holds
 * the waiting ad in appOpenAd. leaveAndReturn stops and restarts an activity and returns the ad
 * that waited before the return, so a test can tell a shown and replaced ad (a different object
 * afterwards) from one held back (the same object). The static AppOpenAdManager flags that hold
 * back one ad are reset before every test, as is the process lifecycle state, so no earlier test's
 * state leaks in.
 */
package com.galrifen.code.scanner;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.ui.MainScanningActivity;
import com.galrifen.code.scanner.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.LoadedAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import app.ads.AppOpenAdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app-open ad shown by QuantumApplication when the process comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class QuantumApplicationTest {
    private QuantumApplication app;

    /**
     * Robolectric creates no content provider of the manifest at start, so the process lifecycle
     * provider is set up here as the platform would. It also keeps the process lifecycle singleton, with the applications of earlier tests
     * observing it, across tests: start from a fresh process with this test's application only.
     */
    @Before
    public void freshProcess() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        Object owner = ProcessLifecycleOwner.get();
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The observer map is private, so reflection is the only way to see which applications of
        // earlier tests still observe the process.
        Field map = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        map.setAccessible(true);
        List<Object> stale = new ArrayList<>();
        for (Object entry : (Iterable<?>) map.get(registry)) {
            Object observer = ((Map.Entry<?, ?>) entry).getKey();
            // Only QuantumApplication instances other than this test's one are stale; other
            // observers stay.
            if (observer instanceof QuantumApplication && observer != app) {
                stale.add(observer);
            }
        }
        // Removal happens after the walk, so the map is not changed while it is being iterated.
        for (Object observer : stale) {
            registry.removeObserver((LifecycleObserver) observer);
        }
        // Moving the shared lifecycle down to stopped makes the first activity start of this test
        // raise a fresh ON_START.
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        // Zero started and resumed counters with both "sent" flags true describe a process with no
        // visible activity; getDeclaredField throws if a name is absent, failing setup.
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            if (field.getType() == int.class) {
                field.setInt(owner, 0);
            } else {
                field.setBoolean(owner, true);
            }
        }
        // Every flag that can hold back or mark an ad is cleared, so each test starts from a plain
        // foreground return.
        AppOpenAdManager.skipNextAppOpen = AppOpenAdManager.refreshOnResume = AppOpenAdManager.isShowingAd = false;
        AppOpenAdManager.pickingImage = AppOpenAdManager.adShown = AppOpenAdManager.adClicked = false;
        AppOpenAdManager.adInteracted = AppOpenAdManager.skipNextAd = false;
    }

    @After
    public void clearFlags() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
        // Clears the three flags tests set by hand, including any left set when a test failed
        // early.
        AppOpenAdManager.skipNextAppOpen = AppOpenAdManager.refreshOnResume = AppOpenAdManager.pickingImage = false;
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, running every task that falls due within `millis`.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Leaves the app and comes back; returns the app-open ad that was waiting before the return. */
    private LoadedAd leaveAndReturn(ActivityController<?> controller) {
        controller.pause().stop();
        // 1500 ms lets the process lifecycle report the stop after its delay and an ad finish
        // loading in the background.
        idle(1500);
        LoadedAd waiting = app.appOpenManager.appOpenAd;
        assertNotNull("no app-open ad was loaded", waiting);
        controller.restart().resume();
        // Gives the returned app time to show the ad and, once it is done, load the next one.
        idle(1000);
        return waiting;
    }

    @Test
    public void returnToForegroundShowsTheAppOpenAd() {
        ActivityController<MainScanningActivity> controller = Robolectric.buildActivity(MainScanningActivity.class).setup();
        idle(1000);
        LoadedAd waiting = leaveAndReturn(controller);
        // A different object means the waiting ad was used and replaced.
        assertNotSame("the waiting ad was not shown", waiting, app.appOpenManager.appOpenAd);
        assertNotNull("no new ad was loaded after the shown one", app.appOpenManager.appOpenAd);
        assertFalse(AppOpenAdManager.isShowingAd);
    }

    @Test
    public void skipNextAppOpenHoldsBackOneAdOnly() {
        ActivityController<MainScanningActivity> controller = Robolectric.buildActivity(MainScanningActivity.class).setup();
        idle(1000);
        // Set before leaving, so it applies to the next return only.
        AppOpenAdManager.skipNextAppOpen = true;
        LoadedAd waiting = leaveAndReturn(controller);
        assertSame(waiting, app.appOpenManager.appOpenAd);
        assertFalse(AppOpenAdManager.skipNextAppOpen);
        // The second return shows the ad again, proving the flag held back just one.
        waiting = leaveAndReturn(controller);
        assertNotSame(waiting, app.appOpenManager.appOpenAd);
    }

    @Test
    public void refreshOnResumeRestartsScanningInsteadOfAnAd() {
        ActivityController<MainScanningActivity> controller = Robolectric.buildActivity(MainScanningActivity.class).setup();
        idle(1000);
        // Marks the scanner as running so the test can see the return reset it.
        controller.get().scanning = true;
        AppOpenAdManager.refreshOnResume = true;
        LoadedAd waiting = leaveAndReturn(controller);
        assertSame(waiting, app.appOpenManager.appOpenAd);
        // The return clears scanning instead of showing an ad, and clears the flag, so the next
        // return shows the ad.
        assertFalse(controller.get().scanning);
        assertFalse(AppOpenAdManager.refreshOnResume);
        waiting = leaveAndReturn(controller);
        assertNotSame(waiting, app.appOpenManager.appOpenAd);
    }

    @Test
    public void nativeAdFillsTheScannerAndItsClickHoldsBackTheNextAppOpenAd() {
        ActivityController<MainScanningActivity> controller = Robolectric.buildActivity(MainScanningActivity.class).setup();
        idle(1000);
        MainScanningActivity scanner = controller.get();
        assertEquals(View.VISIBLE, scanner.adContainer.getVisibility());
        assertEquals(1, scanner.adContainer.getChildCount());
        NativeAdView ad = (NativeAdView) scanner.adContainer.getChildAt(0);
        assertTrue(((TextView) ad.getHeadlineView()).getText().length() > 0);
        // Clicking the native ad removes it from the container and holds back the app-open ad on
        // the next return.
        ad.getCallToActionView().performClick();
        assertEquals(0, scanner.adContainer.getChildCount());
        LoadedAd waiting = leaveAndReturn(controller);
        assertSame(waiting, app.appOpenManager.appOpenAd);
    }

    @Test
    public void noAppOpenAdOverTheSplash() {
        // Built without setup(), only through resume, so the splash runs its own start-up path.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        idle(100);
        controller.pause().stop();
        idle(1500);
        LoadedAd waiting = app.appOpenManager.appOpenAd;
        assertNotNull("no app-open ad was loaded", waiting);
        controller.restart().resume();
        idle(500);
        // The same object after the return means no app-open ad was shown over the splash.
        assertSame(waiting, app.appOpenManager.appOpenAd);
    }
}
