/*
 * Feeds images to ScanImageActivity through the static MainScanningActivity.selectedImageUri,
 * which the activity reads when it starts. Each image is written as a PNG file in the cache
 * directory and passed by its file URI. Tapping done runs the decoder. TestCodes.next then returns
 * the result screen it started, or null when the image held no code. Native graphics mode gives
 * bitmaps real pixels, so codes are encoded and decoded on actual images.
 */
package com.galrifen.code.scanner.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.TestCodes;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A picked image in ScanImageActivity, decoded through the image scanner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanImageTest {
    @Before
    public void setUp() {
        // Clears the static database instance so this test opens its own database.
        HistoryRoomListDatabase.instance = null;
    }

    /**
     * Writes the bitmap as a PNG into the cache directory, overwriting any file with the same
     * name, and returns its file URI; PNG is lossless, so the quality value has no effect.
     */
    static Uri file(String name, Bitmap b) throws Exception {
        File f = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    private static Bitmap draw(BitMatrix m) {
        // Each module becomes a 4 by 4 pixel block, with a white margin 4 modules wide on every
        // side; a 20 by 20 matrix gives (20 + 2 * 4) * 4 = 112 pixels per side.
        int q = 4, s = 4, w = (m.getWidth() + 2 * q) * s, h = (m.getHeight() + 2 * q) * s;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Maps a pixel back to its module by dividing by the scale and subtracting the
                // margin; margin pixels fall outside the matrix and stay white.
                int mx = x / s - q, my = y / s - q;
                boolean dark = mx >= 0 && my >= 0 && mx < m.getWidth() && my < m.getHeight() && m.get(mx, my);
                b.setPixel(x, y, dark ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    /** Starts the screen on the picked image as MainScanningActivity does, and taps done. */
    static ScanImageActivity pickAndDone(Bitmap image) throws Exception {
        // Always uses the same file name, so each call overwrites the previously picked image.
        MainScanningActivity.selectedImageUri = file("picked.png", image);
        ScanImageActivity a = Robolectric.buildActivity(ScanImageActivity.class).setup().get();
        a.findViewById(R.id.doneText).performClick();
        return a;
    }

    @Test
    public void pickedQrImageOpensResultWithItsTextAndStoresIt() throws Exception {
        MainScanningActivity main = Robolectric.buildActivity(MainScanningActivity.class).setup().get();
        main.findViewById(R.id.galleryButton).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        // Drops the chooser start from the plain started list, so the next getNextStartedActivity
        // returns the screen that the pick result opens.
        shadowOf(main).getNextStartedActivity();
        // Answers the chooser as if the user had picked a file holding a QR code of text.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file("picked.png", TestCodes.qr("picked text"))));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanImageActivity.class.getName(), open.getComponent().getClassName());
        ScanImageActivity a = Robolectric.buildActivity(ScanImageActivity.class, open).setup().get();
        assertNotNull("picked image not shown", a.cropView.getDrawable());
        a.findViewById(R.id.doneText).performClick();
        Intent result = TestCodes.next(a);
        assertNotNull("no result screen", result);
        assertEquals(ScanCodeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("picked text", result.getStringExtra("result"));
        assertEquals("Text", result.getStringExtra("resultType"));
        // After a successful decode, the picking screen finishes itself.
        assertTrue(a.isFinishing());
        assertTrue("scan not stored", TestCodes.await(() ->
                TestCodes.scanHistory(a.viewModel.dao).stream().anyMatch(e -> "picked text".equals(e.data) && "Text".equals(e.datatype))));
    }

    @Test
    public void imageWithoutCodeTellsTheUserAndStays() throws Exception {
        ScanImageActivity a = pickAndDone(TestCodes.blank());
        assertTrue(TestCodes.await(() -> ShadowToast.getTextOfLatestToast() != null));
        // With no code in the image, a toast asks for another image and the screen stays open
        // without starting anything.
        assertEquals("please,select another Image.. \nor set into the box..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void dataMatrixAndAztecImagesDecodeToTheirText() throws Exception {
        // A width and height of 0 let the writer choose the smallest size that fits the data; draw
        // then adds the margin and the scale.
        BitMatrix dm = new DataMatrixWriter().encode("data matrix 42", BarcodeFormat.DATA_MATRIX, 0, 0);
        Intent result = TestCodes.next(pickAndDone(draw(dm)));
        assertNotNull("data matrix not read", result);
        assertEquals("data matrix 42", result.getStringExtra("result"));

        BitMatrix az = new AztecWriter().encode("aztec text 7", BarcodeFormat.AZTEC, 0, 0);
        result = TestCodes.next(pickAndDone(draw(az)));
        assertNotNull("aztec not read", result);
        assertEquals("aztec text 7", result.getStringExtra("result"));
    }

    @Test
    public void rePickReplacesTheImage() throws Exception {
        MainScanningActivity.selectedImageUri = file("first.png", TestCodes.blank());
        ScanImageActivity a = Robolectric.buildActivity(ScanImageActivity.class).setup().get();
        a.findViewById(R.id.gallerySettingsButton).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Re-picking uses request code 100, unlike the 1 used by the main screen's gallery button.
        assertEquals(100, pick.requestCode);
        shadowOf(a).getNextStartedActivity();
        Uri second = file("second.png", TestCodes.qr("second pick"));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(second));
        // The result replaces the static URI that the screen reads.
        assertEquals(second, MainScanningActivity.selectedImageUri);
    }

    @Test
    public void backCardLeavesTheScreen() throws Exception {
        MainScanningActivity.selectedImageUri = file("picked.png", TestCodes.qr("x"));
        ScanImageActivity a = Robolectric.buildActivity(ScanImageActivity.class).setup().get();
        // The back card finishes the screen.
        a.findViewById(R.id.back_card).performClick();
        assertTrue(a.isFinishing());
    }
}
