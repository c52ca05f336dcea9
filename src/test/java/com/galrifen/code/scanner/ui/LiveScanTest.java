/*
 * Exercises MainScanningActivity's live scan and its buttons. Each scan test sets
 * ScanCameraSource.image to a drawn code before starting the activity. It then calls the preview
 * surface's callbacks as the device would, which lets the activity open the camera and decode that
 * frame into a started result screen. TestCodes.next and TestCodes.await poll for the started
 * intent and for the stored history row. setUp drops the shared database instance so each test
 * opens its own, and tearDown clears the static image so it cannot reach the next test.
 */
package com.galrifen.code.scanner.ui;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import camera.ScanCameraSource;
import dialogs.ExitDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live scan on MainScanningActivity and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class LiveScanTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Clears the static database instance so this test's application builds a fresh database.
        HistoryRoomListDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // The frame is static, so it is cleared after every test.
        ScanCameraSource.image = null;
    }

    private MainScanningActivity start() {
        return Robolectric.buildActivity(MainScanningActivity.class).setup().get();
    }

    /** What the device does once the preview exists. */
    private static void surfaceCreated(MainScanningActivity a) {
        // Iterates over a copy of the callback list, so callbacks added or removed during
        // surfaceCreated cannot disturb the loop.
        for (SurfaceHolder.Callback cb : new ArrayList<>(shadowOf(a.previewSurface).getFakeSurfaceHolder().getCallbacks())) {
            cb.surfaceCreated(a.previewSurface.getHolder());
        }
    }

    /** Whether history_table holds a row with this text and kind. */
    private boolean stored(MainScanningActivity a, String data, String type) {
        // Matches both the data and the type, so a row with the same text but another kind does
        // not count.
        return TestCodes.scanHistory(a.historyViewModel.dao).stream().anyMatch(e -> data.equals(e.data) && type.equals(e.datatype));
    }

    @Test
    public void cameraFrameWithCodeOpensResultStoresScanAndTorchToggles() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanCameraSource.image = TestCodes.qr("live scan text");
        MainScanningActivity a = start();
        surfaceCreated(a);
        Intent result = TestCodes.next(a);
        assertNotNull("no result screen", result);
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("live scan text", result.getStringExtra("result"));
        // Plain QR text is classed as "Text".
        assertEquals("Text", result.getStringExtra("resultType"));
        // The scan is stored off the main thread, so the test waits for the row instead of
        // checking at once.
        assertTrue("scan not stored", TestCodes.await(() -> stored(a, "live scan text", "Text")));
        // Opens the result screen from the very intent the scan produced, to check that it shows
        // both extras.
        ScanResultActivity shown = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        assertEquals("live scan text", shown.resultText.getText().toString());
        assertEquals("Text", shown.typeText.getText().toString());

        // Each tap flips torchOn and switches the camera's flash mode between torch and off.
        a.findViewById(R.id.flashToggleButton).performClick();
        assertTrue(a.torchOn);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, a.camera.getParameters().getFlashMode());
        a.findViewById(R.id.flashToggleButton).performClick();
        assertFalse(a.torchOn);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, a.camera.getParameters().getFlashMode());
    }

    @Test
    public void withoutPermissionTheCameraAsksAndStartsOnlyWhenGranted() {
        ScanCameraSource.image = TestCodes.qr("after grant");
        MainScanningActivity a = start();
        surfaceCreated(a);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The activity asks with request code 201, and the results below must carry that code to
        // be handled.
        assertEquals(201, shadowOf(a).getLastRequestedPermission().requestCode);
        assertFalse(a.cameraSource.running);
        // Discards any start recorded so far, so TestCodes.next below sees only what the grant
        // leads to.
        shadowOf(a).getNextStartedActivity();

        // A denial shows a toast and leaves the camera stopped.
        a.onRequestPermissionsResult(201, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
        assertFalse(a.cameraSource.running);

        // Granting on the application first makes the activity's own permission check pass when it
        // reacts to the grant.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(201, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent result = TestCodes.next(a);
        assertNotNull(result);
        assertEquals("after grant", result.getStringExtra("result"));
    }

    @Test
    public void laterFramesOpenTheNextResultWithTheKindHistoryKnows() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanCameraSource.image = TestCodes.qr("first");
        MainScanningActivity a = start();
        surfaceCreated(a);
        assertEquals("first", TestCodes.next(a).getStringExtra("result"));
        // A frame fed right after a result is ignored: 500 ms later nothing has started.
        a.cameraSource.feed(TestCodes.qr("too soon"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertNull(TestCodes.next(a));

        // After two more seconds the next frame is accepted, and the Wi-Fi QR text is given the
        // type "Wi-Fi".
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        a.cameraSource.feed(TestCodes.qr("WIFI:S:HomeNet;T:WPA;P:secret123;;"));
        Intent wifi = TestCodes.next(a);
        assertNotNull(wifi);
        assertEquals("Wi-Fi", wifi.getStringExtra("resultType"));
    }

    @Test
    public void frameWithoutCodeOpensNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A frame without a code keeps the camera running and starts nothing.
        ScanCameraSource.image = TestCodes.blank();
        MainScanningActivity a = start();
        surfaceCreated(a);
        assertTrue(a.cameraSource.running);
        assertNull(TestCodes.next(a));
    }

    @Test
    public void galleryButtonAsksForAnImage() {
        MainScanningActivity a = start();
        a.findViewById(R.id.galleryButton).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        // The gallery button starts a chooser for a result with request code 1, wrapping a
        // get-content request for any image type.
        assertEquals(1, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void navigationButtonsOpenTheirScreens() {
        MainScanningActivity a = start();
        a.findViewById(R.id.contentButton).performClick();
        assertEquals(CreateQRCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.historyButton).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.navHome).performClick();
        assertEquals(MainTabsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Home also finishes the scanner, while the content and history buttons leave it open.
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOpensExitDialogWithAdAndExitClosesTheApp() {
        MainScanningActivity a = start();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ExitDialog);
        assertTrue(d.isShowing());
        ViewGroup adSlot = d.findViewById(R.id.native_ad_container);
        // The native ad loads asynchronously, so the test waits for the container to get its first
        // child.
        TestCodes.await(() -> adSlot.getChildCount() > 0);
        assertTrue("no exit ad", adSlot.getChildAt(0) instanceof NativeAdView);

        d.findViewById(R.id.cancel).performClick();
        // Runs the dismissal that cancel posted; afterwards the activity has dropped its
        // exitDialog reference and stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertNull(a.exitDialog);
        assertFalse(a.isFinishing());

        a.onBackPressed();
        // Exit on a freshly opened dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(a.isFinishing());
    }
}
