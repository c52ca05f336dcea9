/*
 * Checks how LiteLaunchActivity hands off to the app-open ad held by the application's
 * AppOpenAdManager. The first test notes which ad the manager holds after setup and advances the
 * main looper in steps. The manager then holding a different ad is taken as proof that the waiting
 * one was shown. The second test removes the ad to take the path where there is nothing to show.
 */
package com.galrifen.code.scanner.ui;

import android.os.Looper;
import android.view.View;

import com.galrifen.code.scanner.QuantumApplication;
import com.galrifen.code.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.LoadedAd;
import app.ads.AppOpenAdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiteLaunchActivityTest {

    /**
     * Advances the main looper's virtual clock by millis and runs whatever falls due; no real time
     * passes.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsTheAppOpenAdAfterTheLoadingLayoutAndFinishesWhenItIsDismissed() {
        LiteLaunchActivity lite = Robolectric.buildActivity(LiteLaunchActivity.class).setup().get();
        AppOpenAdManager manager = QuantumApplication.instance.appOpenManager;
        LoadedAd waiting = manager.appOpenAd;
        assertNotNull("no app-open ad was loaded", waiting);
        idle(400);
        // After 400 ms the loading layout has been hidden, while the ad has not yet been shown.
        assertEquals(View.INVISIBLE, lite.findViewById(R.id.layoutLoading).getVisibility());
        // Back is ignored while the launch is pending: the same ad stays with the manager and the
        // activity keeps running.
        lite.onBackPressed();
        assertSame(waiting, manager.appOpenAd);
        assertFalse(lite.isFinishing());
        // By 600 ms in total the loading layout is back, the start layout is hidden, the manager
        // holds another ad and the activity is finishing.
        idle(200);
        assertEquals(View.VISIBLE, lite.findViewById(R.id.layoutLoading).getVisibility());
        assertEquals(View.INVISIBLE, lite.findViewById(R.id.layoutStart).getVisibility());
        assertNotSame("the waiting ad was not shown", waiting, manager.appOpenAd);
        assertTrue(lite.isFinishing());
    }

    @Test
    public void finishesWhenTheManagerHasNoAdToShow() {
        LiteLaunchActivity lite = Robolectric.buildActivity(LiteLaunchActivity.class).setup().get();
        // Drops the ad right after setup, before the delayed show runs; within 600 ms the activity
        // must then finish by itself.
        QuantumApplication.instance.appOpenManager.appOpenAd = null;
        idle(600);
        assertTrue(lite.isFinishing());
    }
}
