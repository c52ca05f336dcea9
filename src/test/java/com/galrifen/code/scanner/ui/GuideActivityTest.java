/*
 * Drives GuideActivity under Robolectric through its camera permission dialog and the guide
 * animation that follows it. startGuide builds the activity and marks its window as shown so the
 * animation can play. answerPermission then waits for the dialog, taps allow, and hands the
 * recorded camera request back as granted or denied. It also checks that the camera layout gave
 * way to the guide layout. waitForStartButton polls until the animation, loaded off the main
 * thread, reveals the start button, so every test calls it before tapping that button. Time moves
 * only through idle, which advances the main looper's clock instead of sleeping.
 */
package com.galrifen.code.scanner.ui;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * Advances the main looper's virtual clock by millis and runs every task that falls due in
     * that span; no real time passes.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Robolectric leaves the activity window hidden to the app (no window manager says it is shown),
     * and the guide animation only plays in a shown window: do what the window manager does.
     */
    private static GuideActivity startGuide() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // dispatchAppVisibility is hidden API on the view root, so it is reached through
        // reflection; true makes the window count as shown, and the guide animation plays only
        // then.
        ReflectionHelpers.callInstanceMethod(guide.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Runs the tasks posted in the first 20 ms after the window became visible.
        idle(20);
        return guide;
    }

    /** The guide animation loads on a background thread; waits until the start button shows. */
    private static void waitForStartButton(GuideActivity guide) throws InterruptedException {
        // At most 100 polls, about 5 s of real sleep and 20 s of looper time: the sleep lets the
        // background loader run, and the idle delivers what it posted to the main thread.
        for (int i = 0; i < 100 && guide.btnStart.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle(200);
        }
        assertEquals("the guide animation never ended", View.VISIBLE, guide.btnStart.getVisibility());
    }

    /** Opens the guide, waits for the permission dialog and answers the camera request. */
    private static GuideActivity answerPermission(boolean grant) {
        GuideActivity guide = startGuide();
        assertEquals(View.VISIBLE, guide.layoutCamera.getVisibility());
        assertFalse(guide.cameraPermissionDialog.isShowing());
        // Right after setup the dialog is not showing, and 250 ms of looper time later it is, so
        // it is posted with a delay inside that span.
        idle(250);
        assertTrue("no permission dialog", guide.cameraPermissionDialog.isShowing());
        guide.cameraPermissionDialog.findViewById(R.id.allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        assertNotNull("the camera permission was not asked for", request);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        Application app = ApplicationProvider.getApplicationContext();
        if (grant) {
            // Granting on the shadow application makes the activity's own permission checks see
            // the camera as allowed; the result array alone would not change what a later check
            // reports.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        // Robolectric records the request but never answers it, so the test delivers the answer
        // itself, with the request code and permissions the activity used.
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle(100);
        assertFalse(guide.cameraPermissionDialog.isShowing());
        assertEquals(View.GONE, guide.layoutCamera.getVisibility());
        assertEquals(View.VISIBLE, guide.layoutGuide.getVisibility());
        return guide;
    }

    @Test
    public void grantedCameraPlaysTheGuideThenOpensTheScanner() throws Exception {
        GuideActivity guide = answerPermission(true);
        waitForStartButton(guide);
        guide.btnStart.performClick();
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainScanningActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void deniedCameraShowsTheGuideAndAsksAgainOnStart() throws Exception {
        GuideActivity guide = answerPermission(false);
        waitForStartButton(guide);
        // Back is ignored on the guide: the activity keeps running.
        guide.onBackPressed();
        assertFalse(guide.isFinishing());
        // With the camera still denied, start reopens the permission dialog instead of leaving the
        // guide.
        guide.btnStart.performClick();
        assertTrue(guide.cameraPermissionDialog.isShowing());
        assertFalse(guide.isFinishing());
        // Drains every recorded start; a started intent must carry no component, so none of them
        // is a screen of the app such as the scanner.
        for (Intent started; (started = shadowOf(guide).getNextStartedActivity()) != null; ) {
            assertNull("moved on without the camera", started.getComponent());
        }
    }

    @Test
    public void notNowClosesTheDialogAndContinuesTheGuide() throws Exception {
        GuideActivity guide = startGuide();
        idle(250);
        // Not now must close the dialog without any permission request, reset isDialogShown and
        // let the animation run on to its start button.
        guide.cameraPermissionDialog.findViewById(R.id.not_now).performClick();
        idle(100);
        assertFalse(guide.cameraPermissionDialog.isShowing());
        assertFalse(guide.isDialogShown);
        assertNull(shadowOf(guide).getLastRequestedPermission());
        assertEquals(View.VISIBLE, guide.layoutGuide.getVisibility());
        waitForStartButton(guide);
    }
}
