/*
 * Robolectric tests of the two scanner fragments: ScannerFragment, taken from the tabbed screen
 * through TestCodes.tabScanner, and ScannerFragment2, hosted in fl_container of
 * MainCameraActivity. Each test sets preferences through ActionDispatcher, feeds a decoded or
 * blank frame to the fragment's codeScanner, and checks the started intent, the rows stored
 * through DatabaseHolder, toasts, dialogs and scanner state. Activities started through the shared
 * TestCodes instance are stopped after each test, and camera permission is granted before each one
 * unless a test denies it.
 */
package app.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.ui.FragmentContainerActivity;
import com.galrifen.code.scanner.ui.MainCameraActivity;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;
import com.galrifen.code.scanner.ui.scan.file.ScanBarcodeFromFileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.callbacks.ActionDispatcher;
import app.history.HistoryFragment;
import data.DatabaseHolder;
import model.Barcode2;
import prefs.PreferenceHelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScannerFragmentsTest {
    private Application app;
    private TestCodes screens;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Granted before any screen starts, so scanners start their preview at once; the
        // permission test takes it back itself.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screens = new TestCodes();
    }

    @After
    public void tearDown() {
        screens.stopAll();
    }

    private ScannerFragment2 cameraScanner(Intent intent) {
        // A null intent starts MainCameraActivity plainly; the cast assumes fl_container holds a
        // ScannerFragment2.
        return (ScannerFragment2) screens.start(MainCameraActivity.class, intent).getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static List<Barcode2> stored() {
        // Reads every stored Barcode2 row through TestCodes.off, handing over the dao's getAll
        // method.
        return TestCodes.off(DatabaseHolder.dao::getAll);
    }

    @Test
    public void tabScannerStoresTheCodeAndOpensTheBarcodeScreen() {
        ScannerFragment fragment = screens.tabScanner();
        fragment.codeScanner.feed(TestCodes.qr("hello tabs"));
        Intent next = TestCodes.next(fragment.requireActivity());
        assertEquals(BarcodeActivity.class.getName(), next.getComponent().getClassName());
        Barcode2 shown = (Barcode2) next.getSerializableExtra("BARCODE_KEY");
        assertEquals("hello tabs", shown.text);
        assertEquals(1, stored().size());
        assertEquals("hello tabs", stored().get(0).text);
        // The screen receives the row just saved, with its database id, not an unsaved copy.
        assertEquals(stored().get(0).id, shown.id);
        // Vibrator pattern: 0 ms wait, then 350 ms of vibration for one scan.
        assertArrayEquals(new long[]{0, 350}, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
    }

    @Test
    public void cameraScannerStoresTheCodeAndOpensTheBarcodeScreen() {
        ScannerFragment2 fragment = cameraScanner(null);
        fragment.codeScanner.feed(TestCodes.qr("hello camera"));
        Intent next = TestCodes.next(fragment.requireActivity());
        assertEquals(BarcodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hello camera", ((Barcode2) next.getSerializableExtra("BARCODE_KEY")).text);
        assertEquals("hello camera", stored().get(0).text);
    }

    @Test
    public void theScannerStartsOnceTheCameraIsAllowed() {
        // Denied here so the fragment must ask; this controller is built directly, so the test
        // stops it itself at the end.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<MainCameraActivity> controller = Robolectric.buildActivity(MainCameraActivity.class).setup();
        ScannerFragment2 fragment = (ScannerFragment2) controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertEquals(Manifest.permission.CAMERA, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        // Takes the screen started during setup off the queue so TestCodes.next below sees only
        // the barcode screen.
        shadowOf(controller.get()).getNextStartedActivity();
        fragment.codeScanner.feed(TestCodes.qr("after the dialog"));
        // Without the permission the preview is not running.
        assertFalse(fragment.codeScanner.previewActive);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        // The frame fed before the grant is still turned into the barcode screen once pause and
        // resume restart the scanner.
        assertEquals("after the dialog", ((Barcode2) TestCodes.next(controller.get()).getSerializableExtra("BARCODE_KEY")).text);
        controller.pause().stop().destroy();
    }

    @Test
    public void aScanCallerFindsBothScannersAndGetsTheCodeBack() throws Exception {
        // The ZXing scan action; two activities in the manifest answer it, and each must return
        // the code to its caller.
        Intent scan = new Intent("com.google.zxing.client.android.SCAN");
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(scan, 0);
        assertEquals(2, found.size());
        for (ResolveInfo info : found) {
            Class<? extends FragmentActivity> type = Class.forName(info.activityInfo.name).asSubclass(FragmentActivity.class);
            // A copy of the SCAN intent with an explicit class, so each resolved activity starts
            // in turn.
            FragmentActivity activity = screens.start(type, new Intent(scan).setClassName(app, info.activityInfo.name));
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            (fragment instanceof ScannerFragment ? ((ScannerFragment) fragment).codeScanner : ((ScannerFragment2) fragment).codeScanner)
                    .feed(TestCodes.qr("for the caller"));
            // The screen finishes on its own after the code, so finishing is awaited rather than
            // checked at once.
            assertTrue(info.activityInfo.name, TestCodes.await(activity::isFinishing));
            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertEquals("for the caller", shadow.getResultIntent().getStringExtra("SCAN_RESULT"));
            assertEquals("QR_CODE", shadow.getResultIntent().getStringExtra("SCAN_RESULT_FORMAT"));
        }
    }

    @Test
    public void continuousScanningStoresOnceAndKeepsTheScannerOpen() {
        // Continuous mode saves each code and shows a toast instead of opening the barcode screen.
        ActionDispatcher.getInstance(app).setBoolean(PreferenceHelper.CONTINUOUS, true);
        ScannerFragment fragment = screens.tabScanner();
        fragment.codeScanner.feed(TestCodes.qr("again and again"));
        assertTrue(TestCodes.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(app.getString(R.string.scan_saved), ShadowToast.getTextOfLatestToast());
        ScannerFragment2 fragment2 = cameraScanner(null);
        fragment2.codeScanner.feed(TestCodes.qr("again and again"));
        // the same code stays in front of the camera for a few seconds more
        TestCodes.await(() -> false);
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
        assertNull(shadowOf(fragment2.requireActivity()).getNextStartedActivity());
        // once by each scanner, not again while the code stays in view
        assertEquals(2, stored().size());
    }

    @Test
    public void withNoDuplicatesACodeAlreadyStoredOpensItsRow() {
        ActionDispatcher.getInstance(app).setBoolean(PreferenceHelper.NO_DUPLICATES, true);
        // Stored before the scanner starts, so the scanned code matches an existing row and
        // `first` is its id.
        long first = TestCodes.off(() -> DatabaseHolder.get(app).save(new Barcode2("once", com.google.zxing.BarcodeFormat.QR_CODE, false)));
        ScannerFragment2 fragment = cameraScanner(null);
        fragment.codeScanner.feed(TestCodes.qr("once"));
        // The existing row's id is passed on instead of a new row being saved.
        assertEquals(first, ((Barcode2) TestCodes.next(fragment.requireActivity()).getSerializableExtra("BARCODE_KEY")).id);
        assertEquals(1, stored().size());
    }

    @Test
    public void aFrameWithoutCodeOpensNothingAndShowsNoError() {
        ScannerFragment fragment = screens.tabScanner();
        // A frame without a code must neither open a screen, add a child fragment, nor show a
        // toast.
        fragment.codeScanner.feed(TestCodes.blank());
        ScannerFragment2 fragment2 = cameraScanner(null);
        fragment2.codeScanner.feed(TestCodes.blank());
        TestCodes.await(() -> false);
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
        assertNull(ShadowToast.getLatestToast());
        // The camera scanner keeps its preview running after an empty frame.
        assertTrue(fragment2.codeScanner.previewActive);
    }

    @Test
    public void aConfirmedScanIsStoredAndShown() {
        // With confirmation on, the code waits in a dialog until the user accepts it.
        ActionDispatcher.getInstance(app).setBoolean(PreferenceHelper.CONFIRM_SCANS, true);
        ScannerFragment fragment = screens.tabScanner();
        fragment.codeScanner.feed(TestCodes.qr("please confirm"));
        assertTrue(TestCodes.await(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("please confirm", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Nothing opens while the dialog is up.
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(BarcodeActivity.class.getName(), TestCodes.next(fragment.requireActivity()).getComponent().getClassName());
        assertEquals("please confirm", stored().get(0).text);
    }

    @Test
    public void zoomButtonsStepAndClampAtBothEnds() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers a back-facing camera 0 and sets its max-zoom to 12 before the scanner opens,
        // so the scanner reads these parameters.
        ShadowCamera.addCameraInfo(0, back);
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("max-zoom", 12);
        parameters.set("zoom", 0);
        camera.setParameters(parameters);
        camera.release();
        ScannerFragment2 f2 = cameraScanner(null);
        // The seek bar's range follows the camera's max-zoom.
        assertEquals(12, f2.seekBarZoom.getMax());
        // Each press adds 5 and clamps at 12: 0→5→10→12, and a press at 12 stays at 12.
        for (int expected : new int[]{5, 10, 12, 12}) {
            f2.buttonIncreaseZoom.performClick();
            assertEquals(expected, f2.codeScanner.zoom);
            assertEquals(expected, f2.seekBarZoom.getProgress());
        }
        // Each press takes 5 away and clamps at 0: 12→7→2→0, then stays at 0.
        for (int expected : new int[]{7, 2, 0, 0}) {
            f2.buttonDecreaseZoom.performClick();
            assertEquals(expected, f2.codeScanner.zoom);
        }
        ScannerFragment f = screens.tabScanner();
        // In the tab scanner the views with ids flash_on and flash_off act as zoom in and zoom
        // out.
        View zoomIn = f.requireView().findViewById(R.id.flash_on);
        View zoomOut = f.requireView().findViewById(R.id.flash_off);
        SeekBar bar = f.requireView().findViewById(R.id.seekbar);
        zoomIn.performClick();
        assertEquals(5, f.codeScanner.zoom);
        assertEquals(5, bar.getProgress());
        zoomOut.performClick();
        assertEquals(0, f.codeScanner.zoom);
        // Moving the bar by the user sets the scanner's zoom to the new progress, here 9.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 9, true);
        assertEquals(9, f.codeScanner.zoom);
    }

    @Test
    public void flashAndMenuButtonsOfTheScanners() {
        // The stored FLASH preference makes both scanners start with the flash on.
        ActionDispatcher.getInstance(app).setBoolean(PreferenceHelper.FLASH, true);
        ScannerFragment2 f2 = cameraScanner(null);
        Activity camera = f2.requireActivity();
        assertTrue(f2.codeScanner.flashEnabled);
        assertTrue(f2.imageViewFlashLight.isActivated());
        f2.imageViewFlashLight.performClick();
        assertFalse(f2.codeScanner.flashEnabled);
        assertFalse(f2.imageViewFlashLight.isActivated());
        f2.imageViewScanImage.performClick();
        assertEquals(ScanBarcodeFromFileActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        f2.imageViewHistory.performClick();
        assertEquals("History", shadowOf(camera).getNextStartedActivity().getStringExtra("intent_key_tag"));
        f2.imageViewSetting.performClick();
        assertEquals("Settings", shadowOf(camera).getNextStartedActivity().getStringExtra("intent_key_tag"));
        f2.imageViewCreateCode.performClick();
        // TestCodes.next is used here because this click may wait for an interstitial before the
        // create screen starts.
        Intent create = TestCodes.next(camera);
        assertEquals("CreateCode", create.getStringExtra("intent_key_tag"));
        // The "History" tag is the one the history button sends; hosting it in
        // FragmentContainerActivity must show a HistoryFragment.
        FragmentContainerActivity history = screens.start(FragmentContainerActivity.class,
                new Intent(app, FragmentContainerActivity.class).putExtra("intent_key_tag", "History"));
        assertTrue(history.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HistoryFragment);
        ScannerFragment f = screens.tabScanner();
        assertTrue(f.codeScanner.flashEnabled);
        // In the tab scanner tv_light_off turns the flash off, and tv_light_on opens the from-file
        // scanner.
        f.requireView().findViewById(R.id.tv_light_off).performClick();
        assertFalse(f.codeScanner.flashEnabled);
        f.requireView().findViewById(R.id.tv_light_on).performClick();
        assertEquals(ScanBarcodeFromFileActivity.class.getName(),
                shadowOf(f.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
