/*
 * Robolectric tests of barcode creation. startFrom starts a plain host activity and runs a call
 * that should launch a screen. It checks the launched class and starts that screen from the same
 * intent. Each test therefore walks the real navigation: dispatcher to the QR kinds list, list to
 * CreateBarcodeActivity, then the create button to BarcodeActivity with the new code stored. The
 * second test checks that text a format cannot encode is rejected with a toast, so nothing is
 * started or stored.
 */
package com.galrifen.code.scanner.ui.create;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.ui.barcode.BarcodeActivity;
import com.galrifen.code.scanner.ui.create.qr.CreateQrCodeAllActivity;
import com.google.zxing.BarcodeFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.ActionDispatcher;
import app.callbacks.ScannerDispatcher;
import app.schema.BarcodeSchema;
import data.DatabaseHolder;
import model.Barcode2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateBarcodeTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final TestCodes screens = new TestCodes();

    @After
    public void tearDown() {
        screens.stopAll();
    }

    /** The screen the host is asked to start by call. */
    private <T extends Activity> T startFrom(java.util.function.Consumer<Activity> call, Class<T> type) {
        // A bare Activity is enough as host because only the intent it is asked to start is read
        // afterwards.
        Activity host = screens.start(Activity.class, null);
        call.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return screens.start(type, intent);
    }

    @Test
    public void aKindChosenInTheQrListMakesAndStoresItsCode() {
        // ScannerDispatcher with 5 must open the QR kinds list, as the class check in startFrom
        // confirms.
        CreateQrCodeAllActivity list = startFrom(host -> new ScannerDispatcher(5).openScreen(host), CreateQrCodeAllActivity.class);
        // The click happens in the list rather than the host; Robolectric keeps one
        // started-activity queue for the process, so the list's start is still read through the
        // host's shadow.
        CreateBarcodeActivity screen = startFrom(host -> TestCodes.find(list.getWindow().getDecorView(), Button.class, "URL").performClick(),
                CreateBarcodeActivity.class);
        assertEquals(BarcodeSchema.URL, screen.schema);
        View create = screen.findViewById(R.id.btn_create_barcode);
        // The create button stays disabled until the first field has text.
        assertFalse(create.isEnabled());
        screen.fragment.fields[0].setText("example.org");
        assertTrue(create.isEnabled());
        create.performClick();
        Intent next = TestCodes.next(screen);
        assertNotNull(next);
        assertEquals(BarcodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_CREATED", false));
        java.util.List<Barcode2> stored = TestCodes.off(DatabaseHolder.dao::getAll);
        assertEquals(1, stored.size());
        assertEquals("http://example.org", stored.get(0).text);
        assertEquals(BarcodeFormat.QR_CODE, stored.get(0).barcodeFormat);
        assertTrue(stored.get(0).isGenerated);
    }

    @Test
    public void contentThatTheFormatCannotHoldIsRefused() {
        // 12ab is passed as initial content; it contains letters, which EAN-13 cannot encode.
        CreateBarcodeActivity screen = startFrom(host -> ActionDispatcher.startCreateBarcode(host, BarcodeFormat.EAN_13, null, "12ab"),
                CreateBarcodeActivity.class);
        assertEquals("EAN_13", ((TextView) screen.findViewById(R.id.tv_create_barcode_title)).getText().toString());
        screen.findViewById(R.id.btn_create_barcode).performClick();
        // The refusal is a toast naming the format, and no screen is started.
        assertEquals(app.getString(R.string.invalid_for_format, "EAN_13"), ShadowToast.getTextOfLatestToast());
        assertNull(TestCodes.next(screen));
        // 5901234123457 is 13 digits whose check digit is right: the weighted sum of the first
        // twelve (weights 1 and 3) is 83, and 90 minus 83 gives 7.
        screen.fragment.fields[0].setText("5901234123457");
        screen.findViewById(R.id.btn_create_barcode).performClick();
        Barcode2 shown = (Barcode2) TestCodes.next(screen).getSerializableExtra("BARCODE_KEY");
        assertEquals(BarcodeFormat.EAN_13, shown.barcodeFormat);
        assertEquals("5901234123457", TestCodes.off(DatabaseHolder.dao::getAll).get(0).text);
    }
}
