package com.galrifen.code.scanner.ui.barcode;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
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

    private <T extends Activity> T start(Class<T> type, Barcode2 barcode) {
        return screens.start(type, new Intent(app, type).putExtra("BARCODE_KEY", barcode).putExtra("IS_CREATED", false));
    }

    private Barcode2 stored(String text) {
        Barcode2 barcode = new Barcode2(text, BarcodeFormat.QR_CODE, false);
        barcode.id = TestCodes.off(() -> DatabaseHolder.get(app).save(barcode));
        return barcode;
    }

    private static void answer(int button) {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void barcodeScreenShowsTheCodeAndItsActionsChangeTheStoredRow() {
        Barcode2 barcode = stored("https://example.org/a");
        BarcodeActivity screen = start(BarcodeActivity.class, barcode);
        assertEquals("https://example.org/a", ((TextView) screen.findViewById(R.id.tv_barcode_text)).getText().toString());
        screen.findViewById(R.id.btn_barcode_favorite).performClick();
        assertTrue(TestCodes.await(() -> TestCodes.off(() -> DatabaseHolder.dao.get(barcode.id).isFavorite)));
        TestCodes.await(() -> screen.findViewById(R.id.btn_barcode_favorite).isActivated());
        assertEquals(app.getString(R.string.unfavorite), ((TextView) screen.findViewById(R.id.btn_barcode_favorite)).getText().toString());
        screen.findViewById(R.id.btn_barcode_rename).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = TestCodes.find(rename.getWindow().getDecorView(), EditText.class, null);
        input.setText("my link");
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(TestCodes.await(() -> "my link".equals(TestCodes.off(() -> DatabaseHolder.dao.get(barcode.id).name))));
        screen.findViewById(R.id.btn_barcode_image).performClick();
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(BarcodeImageActivity.class.getName(), image.getComponent().getClassName());
        BarcodeImageActivity imageScreen = screens.start(BarcodeImageActivity.class, image);
        Bitmap drawn = ((BitmapDrawable) ((ImageView) imageScreen.findViewById(R.id.iv_image_code)).getDrawable()).getBitmap();
        Result read = BarhopperV2.decode(drawn, Collections.singletonList(BarcodeFormat.QR_CODE));
        assertNotNull(read);
        assertEquals("https://example.org/a", read.getText());
        screen.findViewById(R.id.btn_barcode_delete).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(TestCodes.off(() -> DatabaseHolder.dao.get(barcode.id)));
        screen.findViewById(R.id.btn_barcode_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(TestCodes.await(screen::isFinishing));
        assertNull(TestCodes.off(() -> DatabaseHolder.dao.get(barcode.id)));
    }

    @Test
    public void saveAsTextRefusesAnEmptyNameAndWritesTheText() throws Exception {
        Barcode2 barcode = new Barcode2("line one", BarcodeFormat.QR_CODE, false);
        SaveBarcodeAsTextActivity screen = start(SaveBarcodeAsTextActivity.class, barcode);
        EditText name = screen.findViewById(R.id.et_save_name);
        name.setText("  ");
        screen.findViewById(R.id.btn_save_text).performClick();
        assertNotNull(name.getError());
        assertFalse(screen.isFinishing());
        name.setText("note");
        screen.findViewById(R.id.btn_save_text).performClick();
        File file = new File(SaveTask.exportDir(app), "note.txt");
        assertEquals("line one", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertTrue(screen.isFinishing());
    }
}
