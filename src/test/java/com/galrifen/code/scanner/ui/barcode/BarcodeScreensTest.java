/*
 * Robolectric tests of the screens that show a stored barcode. The first test runs the whole path:
 * a QR code fed into the scanner fragment is stored and opens BarcodeActivity. That screen's
 * favorite and rename buttons change the stored row, and its save-as-text and image buttons start
 * their own screens. The image screen's bitmap is decoded back to the scanned text. Database reads
 * go through TestCodes.off and UI changes are polled with TestCodes.await, since row updates
 * finish asynchronously. The second test drives SaveBarcodeAsTextActivity directly with a barcode
 * passed as an extra.
 */
package com.galrifen.code.scanner.ui.barcode;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.ui.barcode.save.SaveBarcodeAsTextActivity;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import app.data.SaveTask;
import app.scan.ScannerFragment;
import data.DatabaseHolder;
import model.Barcode2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScreensTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final TestCodes screens = new TestCodes();

    @After
    public void tearDown() {
        screens.stopAll();
    }

    /**
     * Builds the intent the shown screens read: the barcode under BARCODE_KEY and IS_CREATED
     * false, marking a scanned rather than generated code.
     */
    private <T extends Activity> T start(Class<T> type, Barcode2 barcode) {
        return screens.start(type, new Intent(app, type).putExtra("BARCODE_KEY", barcode).putExtra("IS_CREATED", false));
    }

    @Test
    public void barcodeScreenFromATabScanShowsItsAdsAndItsActionsChangeTheStoredRow() {
        ScannerFragment scanner = screens.tabScanner();
        // Feeding the QR into the scanner stores it and starts the barcode screen; TestCodes.next
        // reads that start from the fragment's activity.
        scanner.codeScanner.feed(TestCodes.qr("https://example.org/a"));
        BarcodeActivity screen = screens.start(BarcodeActivity.class, TestCodes.next(scanner.requireActivity()));
        assertEquals("https://example.org/a", ((TextView) screen.findViewById(R.id.tv_barcode_text)).getText().toString());
        // While the screen is open, the ad container's first child must be of the expected view
        // type and loadedAd must be held.
        assertTrue(((ViewGroup) screen.findViewById(R.id.layout_ad_container)).getChildAt(0) instanceof G0.i_2);
        assertNotNull(screen.loadedAd);
        screen.findViewById(R.id.btn_barcode_favorite).performClick();
        // Polled because the update completes asynchronously; afterwards the button is activated,
        // the row's flag is set and the label reads unfavorite.
        assertTrue(TestCodes.await(() -> screen.findViewById(R.id.btn_barcode_favorite).isActivated()));
        assertTrue(TestCodes.off(DatabaseHolder.dao::getAll).get(0).isFavorite);
        assertEquals(app.getString(R.string.unfavorite), ((TextView) screen.findViewById(R.id.btn_barcode_favorite)).getText().toString());
        screen.findViewById(R.id.btn_barcode_rename).performClick();
        // Idle so the rename dialog is shown before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        // A null label makes the lookup match the text field by type alone.
        TestCodes.find(rename.getWindow().getDecorView(), EditText.class, null).setText("my link");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestCodes.await(() -> "my link".contentEquals(((TextView) screen.findViewById(R.id.tvBarcodeName)).getText())));
        assertEquals("my link", TestCodes.off(DatabaseHolder.dao::getAll).get(0).name);
        screen.findViewById(R.id.btn_barcode_save_text).performClick();
        assertEquals(SaveBarcodeAsTextActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.btn_barcode_image).performClick();
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(BarcodeImageActivity.class.getName(), image.getComponent().getClassName());
        BarcodeImageActivity imageScreen = screens.start(BarcodeImageActivity.class, image);
        // The drawn bitmap is decoded again as a QR code, which proves the image encodes the
        // scanned text.
        Bitmap drawn = ((BitmapDrawable) ((ImageView) imageScreen.findViewById(R.id.iv_image_code)).getDrawable()).getBitmap();
        Result read = BarhopperV2.decode(drawn, Collections.singletonList(BarcodeFormat.QR_CODE));
        assertNotNull(read);
        assertEquals("https://example.org/a", read.getText());
        screen.findViewById(R.id.iv_barcode_back).performClick();
        // Back does not finish at once: the screen closes a little later, and by then the loaded
        // ad has been released.
        assertFalse(screen.isFinishing());
        assertTrue(TestCodes.await(screen::isFinishing));
        assertNull(screen.loadedAd);
    }

    @Test
    public void saveAsTextRefusesAnEmptyNameAndWritesTheText() throws Exception {
        Barcode2 barcode = new Barcode2("line one", BarcodeFormat.QR_CODE, false);
        SaveBarcodeAsTextActivity screen = start(SaveBarcodeAsTextActivity.class, barcode);
        EditText name = screen.findViewById(R.id.et_save_name);
        // A whitespace-only name is refused: an error is set on the field and the screen stays
        // open.
        name.setText("  ");
        screen.findViewById(R.id.btn_save_text).performClick();
        assertNotNull(name.getError());
        assertFalse(screen.isFinishing());
        name.setText("note");
        screen.findViewById(R.id.btn_save_text).performClick();
        // The file takes the entered name plus .txt in the export directory and holds the barcode
        // text as UTF-8.
        File file = new File(SaveTask.exportDir(app), "note.txt");
        assertEquals("line one", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertTrue(screen.isFinishing());
    }
}
