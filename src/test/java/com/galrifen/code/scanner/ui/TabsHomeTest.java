/*
 * Robolectric tests of MainTabsActivity, the bottom-navigation host. Each test starts screens
 * through a shared TestCodes helper, which tearDown stops after every test. It then taps a tab or
 * button and idles the main looper briefly so the fragment transaction runs. Finally it checks
 * which fragment fills R.id.fl_container or which activity was started next. The launching
 * intent's action picks the opening tab, and tapInTab chains a tab tap with a labelled button in
 * that tab's fragment, returning the activity the button starts.
 */
package com.galrifen.code.scanner.ui;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.ui.create.CreateBarcodeActivity;
import com.galrifen.code.scanner.ui.create.qr.CreateQrCodeAllActivity;
import com.galrifen.code.scanner.ui.history.export.ExportHistoryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import P3.CreateCodeFragment;
import X3.SettingsFragment;
import app.history.HistoryFragment;
import app.scan.ScannerFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabsHomeTest {
    private final TestCodes screens = new TestCodes();

    @After
    public void tearDown() {
        screens.stopAll();
    }

    /**
     * Looks the fragment up by container id, so the result is null until a fragment has been
     * committed there.
     */
    private static Fragment shown(MainTabsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Taps the tab, then the button of the tab's screen labelled label; the activity that starts. */
    private static Intent tapInTab(MainTabsActivity activity, int tab, int label) {
        activity.findViewById(tab).performClick();
        // 200 ms of looper time lets the tab switch commit before the new fragment's view is
        // searched; requireView below throws if it has none yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The button is matched by its visible text from the activity's strings, so changing the
        // label text changes what is found.
        TestCodes.find(shown(activity).requireView(), Button.class, activity.getString(label)).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTabOpensItsFragmentAndBackReturnsToTheScanner() {
        MainTabsActivity activity = screens.start(MainTabsActivity.class, null);
        assertTrue(shown(activity) instanceof ScannerFragment);
        BottomNavigationView nav = activity.findViewById(R.id.viewBottomNavigation);
        // ids and types are parallel arrays: tapping ids[i] must show a fragment of types[i].
        int[] ids = {R.id.action_create, R.id.action_history, R.id.action_setting};
        Class<?>[] types = {CreateCodeFragment.class, HistoryFragment.class, SettingsFragment.class};
        for (int i = 0; i < ids.length; i++) {
            nav.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(types[i].getSimpleName(), types[i].isInstance(shown(activity)));
        }
        // Back from another tab returns to the scanner tab instead of closing, and only a second
        // back, from the scanner, finishes the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.id.action_scanner, nav.getSelectedItemId());
        assertTrue(shown(activity) instanceof ScannerFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void actionsPickTheStartTabAndScanButtonOpensTheCamera() {
        Application app = ApplicationProvider.getApplicationContext();
        MainTabsActivity history = screens.start(MainTabsActivity.class,
                new Intent("androidx.multidex.HISTORY").setClass(app, MainTabsActivity.class));
        assertTrue(shown(history) instanceof HistoryFragment);
        MainTabsActivity create = screens.start(MainTabsActivity.class,
                new Intent("androidx.multidex.CREATE_BARCODE").setClass(app, MainTabsActivity.class));
        assertTrue(shown(create) instanceof CreateCodeFragment);
        View scan = create.findViewById(R.id.layout_scan);
        assertNotNull(TestCodes.find(scan, TextView.class, create.getString(R.string.scan_with_camera)));
        // The scan bar must lie outside the fragment container in window coordinates, so the
        // create tab's content cannot cover it.
        assertFalse(Rect.intersects(TestCodes.inWindow(scan), TestCodes.inWindow(create.findViewById(R.id.fl_container))));
        scan.performClick();
        // Tapping the scan bar opens the camera screen rather than switching back to the scanner
        // tab.
        assertEquals(MainCameraActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreOnTheCreateTabOpensTheListOfKindsAndAKindItsCreateScreen() {
        Intent all = tapInTab(screens.start(MainTabsActivity.class, null), R.id.action_create, R.string.more);
        assertEquals(CreateQrCodeAllActivity.class.getName(), all.getComponent().getClassName());
        CreateQrCodeAllActivity list = screens.start(CreateQrCodeAllActivity.class, all);
        // The list's buttons are matched by label; the URL entry leads to the create screen for
        // that kind.
        TestCodes.find(list.getWindow().getDecorView(), Button.class, "URL").performClick();
        assertEquals(CreateBarcodeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exportOnTheHistoryTabOpensTheExportScreen() {
        Intent export = tapInTab(screens.start(MainTabsActivity.class, null), R.id.action_history, R.string.export);
        assertEquals(ExportHistoryActivity.class.getName(), export.getComponent().getClassName());
    }
}
