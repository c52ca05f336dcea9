/*
 * Robolectric tests of the screen that reads a code from a picked image. Each test goes through
 * pick(), which starts the screen, checks that it asks for an ACTION_PICK at once, and answers
 * with either a PNG URI made by png() or a cancel. The test then checks the scan button, the
 * intent handed to BarcodeActivity, the stored history and whether the screen finishes. Screens
 * are started through the shared TestCodes, and tearDown calls its stopAll after every test.
 */
package com.galrifen.code.scanner.ui.scan.file;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.callbacks.ActionDispatcher;
import app.dialogs.ErrorDialogFragment;
import data.DatabaseHolder;
import model.Barcode2;
import prefs.PreferenceHelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanBarcodeFromFileTest {
    /**
     * The application context supplies the cache folder for the picked files and the
     * ActionDispatcher whose preference the history test changes.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private final TestCodes screens = new TestCodes();

    @After
    public void tearDown() {
        screens.stopAll();
    }

    private Uri png(Bitmap bitmap) throws Exception {
        // createTempFile adds a unique middle part to the name, so several files written in one
        // test do not overwrite each other.
        File file = File.createTempFile("pick", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the pixels the
            // screen decodes later.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Opens the screen as the scanner's gallery button does and answers its pick request. */
    private ScanBarcodeFromFileActivity pick(Uri picked) {
        ScanBarcodeFromFileActivity screen = screens.start(ScanBarcodeFromFileActivity.class, null);
        // The pick request is taken from the for-result queue, which also confirms that the screen
        // asks for it on start without any click.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // Drains one entry from the plain started-activity queue, so later reads of that queue
        // (the null check in the no-code test) see only what the screen starts after the pick.
        shadowOf(screen).getNextStartedActivity();
        // A null URI becomes RESULT_CANCELED with no data intent; any other URI becomes RESULT_OK
        // with the URI as the intent's data.
        shadowOf(screen).receiveResult(request, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(picked));
        return screen;
    }

    @Test
    public void aPickedImageIsDecodedStoredAndShown() throws Exception {
        ScanBarcodeFromFileActivity screen = pick(png(TestCodes.qr("from a file")));
        // Decoding ends later than the pick, so the test waits for the button to be enabled before
        // clicking it.
        assertTrue(TestCodes.await(() -> screen.findViewById(R.id.button_scan).isEnabled()));
        screen.findViewById(R.id.button_scan).performClick();
        Intent next = TestCodes.next(screen);
        assertEquals(BarcodeActivity.class.getName(), next.getComponent().getClassName());
        Barcode2 shown = (Barcode2) next.getSerializableExtra("BARCODE_KEY");
        assertEquals("from a file", shown.text);
        // A single stored row whose id matches the shown code means the screen hands
        // BarcodeActivity the saved row rather than an unsaved copy.
        List<Barcode2> stored = TestCodes.off(DatabaseHolder.dao::getAll);
        assertEquals(1, stored.size());
        assertEquals(stored.get(0).id, shown.id);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anImageWithoutCodeLeavesTheScanButtonOff() throws Exception {
        ScanBarcodeFromFileActivity screen = pick(png(TestCodes.blank()));
        // The progress indicator leaving VISIBLE is taken as the sign that the decode attempt has
        // ended.
        TestCodes.await(() -> screen.findViewById(R.id.progress_scan_file).getVisibility() != android.view.View.VISIBLE);
        assertFalse(screen.findViewById(R.id.button_scan).isEnabled());
        assertNull(screen.scanResult);
        // A click on the disabled button must start no activity and must leave the screen open.
        screen.findViewById(R.id.button_scan).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anUnreadableFileShowsAnErrorAndACancelledPickCloses() {
        // The file is never written, so reading the picked URI fails.
        ScanBarcodeFromFileActivity screen = pick(Uri.fromFile(new File(app.getCacheDir(), "gone.png")));
        // Idling the main looper lets the error dialog's fragment transaction run before the
        // fragment list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ErrorDialogFragment));
        ScanBarcodeFromFileActivity cancelled = pick(null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void withHistoryOffTheCodeIsShownButNotStored() throws Exception {
        // The preference is changed before the screen starts, so the screen reads false when it
        // handles the result.
        ActionDispatcher.getInstance(app).setBoolean(PreferenceHelper.SAVE_SCANNED, false);
        ScanBarcodeFromFileActivity screen = pick(png(TestCodes.qr("not kept")));
        assertTrue(TestCodes.await(() -> screen.findViewById(R.id.button_scan).isEnabled()));
        screen.findViewById(R.id.button_scan).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("not kept", ((Barcode2) next.getSerializableExtra("BARCODE_KEY")).text);
        // A null dao shows that the database was never opened in this test, not just that it has
        // no rows.
        assertNull(DatabaseHolder.dao);
    }
}
