/*
 * Robolectric tests of the settings tab and the screens it opens, each checking that a choice is
 * stored and then honoured elsewhere. Every test builds a fresh tabs screen through TestCodes,
 * switches the bottom navigation to settings, and changes one control. It then either goes back to
 * the scanner fragment or opens the chosen screen from the recorded intent. tearDown stops every
 * screen TestCodes started.
 */
package X3;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.ui.MainCameraActivity;
import com.galrifen.code.scanner.ui.MainTabsActivity;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;
import com.galrifen.code.scanner.ui.settings.camera.ChooseCameraActivity;
import com.galrifen.code.scanner.ui.settings.permissions.AllPermissionsActivity;
import com.galrifen.code.scanner.ui.settings.search.ChooseSearchEngineActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.callbacks.ActionDispatcher;
import app.scan.ScannerFragment;
import app.scan.ScannerFragment2;
import data.DatabaseHolder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private TestCodes screens;
    /**
     * This is set by settingsTab, and both backToScanner and open rely on it, so they must be
     * called after it.
     */
    private MainTabsActivity tabs;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        screens = new TestCodes();
    }

    @After
    public void tearDown() {
        screens.stopAll();
        // The cached settings outlive this test's application: the next one starts without a theme.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().remove("THEME").commit();
    }

    /** The settings tab of a new tabs screen. */
    private View settingsTab() {
        tabs = (MainTabsActivity) screens.tabScanner().requireActivity();
        ((BottomNavigationView) tabs.findViewById(R.id.viewBottomNavigation)).setSelectedItemId(R.id.action_setting);
        // Advances the main looper by 200 ms so the fragment switch and its posted work complete
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return ((SettingsFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.fl_container)).requireView();
    }

    private ScannerFragment backToScanner() {
        // Back from the settings tab must leave the scanner fragment in fl_container; the cast
        // fails if any other fragment is there.
        tabs.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return (ScannerFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Clicks the entry labelled label and starts the screen it asks for. */
    private <T extends android.app.Activity> T open(View settings, int label, Class<T> type) {
        TestCodes.find(settings, TextView.class, app.getString(label)).performClick();
        // Robolectric records the start instead of launching, and the intent's component must name
        // type before the screen is built from it.
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return screens.start(type, next);
    }

    @Test
    public void historyOffInSettingsKeepsTheNextScanOutOfTheDatabase() {
        SwitchCompat save = TestCodes.find(settingsTab(), SwitchCompat.class, app.getString(R.string.save_scanned));
        // The switch starts checked, so one click turns history off.
        assertTrue(save.isChecked());
        save.performClick();
        assertFalse(ActionDispatcher.getInstance(app).isHistoryEnabled());
        // Even with history off, a scan still opens the result screen, in both the tabs scanner
        // and the camera screen.
        backToScanner().codeScanner.feed(TestCodes.qr("not kept"));
        assertEquals(BarcodeActivity.class.getName(), TestCodes.next(tabs).getComponent().getClassName());
        MainCameraActivity camera = screens.start(MainCameraActivity.class, null);
        ((ScannerFragment2) camera.getSupportFragmentManager().findFragmentById(R.id.fl_container)).codeScanner.feed(TestCodes.qr("nor this"));
        assertEquals(BarcodeActivity.class.getName(), TestCodes.next(camera).getComponent().getClassName());
        TestCodes.await(() -> false);
        // This passes either when no screen built the database at all or when the database holds
        // no codes.
        assertTrue(DatabaseHolder.dao == null || TestCodes.off(DatabaseHolder.dao::getAll).isEmpty());
    }

    @Test
    public void aFormatSwitchedOffIsNotLookedFor() {
        TestCodes.find(settingsTab(), SwitchCompat.class, "QR_CODE").performClick();
        ScannerFragment scanner = backToScanner();
        // Turning off the QR_CODE switch removes only that format; EAN_13 stays in the scanner's
        // formats.
        assertFalse(scanner.codeScanner.formats.contains(BarcodeFormat.QR_CODE));
        assertTrue(scanner.codeScanner.formats.contains(BarcodeFormat.EAN_13));
        scanner.codeScanner.feed(TestCodes.qr("ignored"));
        // A QR code fed to a scanner that no longer looks for it starts no activity.
        assertNull(TestCodes.next(tabs));
    }

    @Test
    public void cameraChooserStoresTheFrontCameraAndTheScannerUsesIt() {
        View settings = settingsTab();
        ChooseCameraActivity camera = open(settings, R.string.camera, ChooseCameraActivity.class);
        TestCodes.find(camera.getWindow().getDecorView(), RadioButton.class, app.getString(R.string.front_camera)).performClick();
        assertEquals(-2, backToScanner().codeScanner.camera);
        // A new chooser must read the stored choice back and show the front camera button as
        // checked.
        ChooseCameraActivity again = screens.start(ChooseCameraActivity.class, null);
        assertTrue(TestCodes.find(again.getWindow().getDecorView(), RadioButton.class, app.getString(R.string.front_camera)).isChecked());
    }

    @Test
    public void searchEngineChooserKeepsItsChoice() {
        ChooseSearchEngineActivity first = open(settingsTab(), R.string.search_engine, ChooseSearchEngineActivity.class);
        String[] engines = app.getResources().getStringArray(R.array.search_engines);
        // Picks the first entry of search_engines, which must be stored as index 0.
        TestCodes.find(first.getWindow().getDecorView(), RadioButton.class, engines[0]).performClick();
        assertEquals(0, ActionDispatcher.getInstance(app).getSearchEngine());
        // A fresh chooser must show only the stored engine as checked.
        View again = screens.start(ChooseSearchEngineActivity.class, null).getWindow().getDecorView();
        assertTrue(TestCodes.find(again, RadioButton.class, engines[0]).isChecked());
        assertFalse(TestCodes.find(again, RadioButton.class, engines[1]).isChecked());
    }

    @Test
    public void permissionsScreenShowsEachStateAndAsks() {
        View settings = settingsTab();
        // The permission is denied before the screen opens, so it must show camera as not granted.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        AllPermissionsActivity screen = open(settings, R.string.permissions, AllPermissionsActivity.class);
        View root = screen.getWindow().getDecorView();
        assertNotNull(TestCodes.find(root, TextView.class, app.getString(R.string.not_granted)));
        assertNull(TestCodes.find(root, TextView.class, app.getString(R.string.granted)));
        TestCodes.find(root, TextView.class, app.getString(R.string.allow)).performClick();
        // Tapping allow must request the camera permission, and it must come first in the request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void darkThemeIsAppliedAtTheNextStart() {
        SwitchCompat dark = TestCodes.find(settingsTab(), SwitchCompat.class, app.getString(R.string.dark_theme));
        // No theme is stored at this point, because tearDown removes it, so the dark switch starts
        // off.
        assertFalse(dark.isChecked());
        dark.performClick();
        // Stored where QuantumApplication reads it at the next start (StartTest applies it from there).
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, app.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("THEME", -1));
        // A new settings tab must read the stored value and show the switch on.
        assertTrue(TestCodes.find(settingsTab(), SwitchCompat.class, app.getString(R.string.dark_theme)).isChecked());
    }
}
