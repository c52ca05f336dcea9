/*
 * Robolectric test of history export. Two codes are saved off the main thread, then
 * ScannerDispatcher with 6 opens ExportHistoryActivity from a host activity. The export button
 * writes the stored rows to a file named after the entered name in SaveTask.exportDir. The screen
 * writes CSV by default and JSON once its radio button is checked. The writes finish
 * asynchronously, so the test polls for the toast or the file before reading it.
 */
package com.galrifen.code.scanner.ui.history.export;

import android.app.Application;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.google.zxing.BarcodeFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.callbacks.ScannerDispatcher;
import app.data.SaveTask;
import data.DatabaseHolder;
import model.Barcode2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExportHistoryTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final TestCodes screens = new TestCodes();

    @After
    public void tearDown() {
        screens.stopAll();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void writesTheStoredCodesAsCsvOrJson() throws Exception {
        // This text holds a comma and quotes, so both the CSV and the JSON escaping are exercised.
        TestCodes.off(() -> DatabaseHolder.get(app).save(new Barcode2("first, \"quoted\"", BarcodeFormat.QR_CODE, false)));
        TestCodes.off(() -> DatabaseHolder.get(app).save(new Barcode2("4006381333931", BarcodeFormat.EAN_13, false)));
        android.app.Activity host = screens.start(android.app.Activity.class, null);
        new ScannerDispatcher(6).openScreen(host);
        ExportHistoryActivity screen = screens.start(ExportHistoryActivity.class, shadowOf(host).getNextStartedActivity());
        EditText name = screen.findViewById(R.id.et_export_name);
        // An empty name sets an error on the field and writes nothing.
        name.setText("");
        screen.findViewById(R.id.btn_export).performClick();
        assertNotNull(name.getError());
        name.setText("all");
        screen.findViewById(R.id.btn_export).performClick();
        File csv = new File(SaveTask.exportDir(app), "all.csv");
        assertTrue(TestCodes.await(() -> ShadowToast.getTextOfLatestToast() != null));
        String text = read(csv);
        // The text field is quoted and inner quotes are doubled, so first, "quoted" comes out as
        // "first, ""quoted""" after the format column.
        assertTrue(text, text.contains("QR_CODE,\"first, \"\"quoted\"\"\""));
        assertTrue(text, text.contains("EAN_13,\"4006381333931\""));
        // Two stored rows give three lines after trimming, so one line is written besides the data
        // rows.
        assertEquals(3, text.trim().split("\n").length);
        ((RadioButton) screen.findViewById(R.id.rb_export_json)).setChecked(true);
        screen.findViewById(R.id.btn_export).performClick();
        File json = new File(SaveTask.exportDir(app), "all.json");
        // The JSON write is polled for by the file appearing, because the CSV toast is already
        // showing and cannot signal it.
        assertTrue(TestCodes.await(json::exists));
        TestCodes.await(() -> json.length() > 0);
        String js = read(json);
        // JSON escapes inner quotes with a backslash and stores the format name under the format
        // key.
        assertTrue(js, js.startsWith("[{") && js.contains("\"text\":\"first, \\\"quoted\\\"\"") && js.contains("\"format\":\"EAN_13\""));
    }
}
