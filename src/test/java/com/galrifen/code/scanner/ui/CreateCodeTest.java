/*
 * Drives the create flow end to end under Robolectric. openKind clicks a card on
 * CreateQRCodeActivity and builds CreateContentActivity from the intent it starts. type fills the
 * dynamic fields in order, and create clicks Create and builds CreatedResultActivity from the next
 * intent. shownCode decodes the bitmap in the result's image view with ZXing, so the assertions
 * check what the code really holds, and parse turns that text into ZXing's typed results. The
 * database is closed before and after each test, so no test starts with an open database from
 * another.
 */
package com.galrifen.code.scanner.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create a code: kind card -> fields -> generated image, stored in the create list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCodeTest {

    static void settle(int rounds) throws InterruptedException {
        // Each round sleeps 50 ms of real time for background threads, then runs 100 ms of looper
        // time. Four rounds give about 200 ms real and 400 ms simulated.
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    @After
    public void closeDatabase() throws Exception {
        HistoryActivityTest.closeDatabaseOfLastTest();
    }

    static ParsedResult parse(String text) {
        // Wraps the text in a Result with no raw bytes or points, which is enough for ResultParser
        // to return a typed result such as WifiParsedResult.
        return ResultParser.parseResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        // getPixels fills ARGB ints row by row with stride w, the layout RGBLuminanceSource
        // expects.
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // decode throws NotFoundException when no QR code is found, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    /** Opens the content screen of the card as CreateQRCodeActivity does. */
    static CreateContentActivity openKind(int cardId, String flag) {
        Application app = ApplicationProvider.getApplicationContext();
        Activity menu = Robolectric.buildActivity(CreateQRCodeActivity.class).setup().get();
        // The click must start CreateContentActivity with the card's flag extra. Both are asserted
        // before the screen is built from that same intent.
        menu.findViewById(cardId).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(flag, next.getStringExtra("flag"));
        return Robolectric.buildActivity(CreateContentActivity.class, next).setup().get();
    }

    /**
     * Values go to the children of fields_container by position, so their order must match the
     * kind's field order. Children past the last value keep their text, and a child that is not an
     * EditText throws ClassCastException.
     */
    static void type(Activity screen, String... values) {
        ViewGroup fields = screen.findViewById(R.id.fields_container);
        for (int i = 0; i < values.length; i++) {
            ((EditText) fields.getChildAt(i)).setText(values[i]);
        }
    }

    /** Clicks Create and returns the result screen it opens, or null. */
    static CreatedResultActivity create(Activity screen) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        screen.findViewById(R.id.btn_create).performClick();
        // No started intent means Create refused the input, as with an empty required field, and
        // the caller gets null.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        assertEquals(CreatedResultActivity.class.getName(), next.getComponent().getClassName());
        CreatedResultActivity result = Robolectric.buildActivity(CreatedResultActivity.class, next).setup().get();
        // Settling gives the result screen's background and posted work time to finish before the
        // caller reads the image.
        settle(4);
        return result;
    }

    static String shownCode(Activity result) throws Exception {
        ImageView image = result.findViewById(R.id.iv_created_code);
        // The cast assumes the image view holds a BitmapDrawable.
        return decode(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    static String typeAndDecode(int cardId, String flag, String... values) throws Exception {
        CreateContentActivity screen = openKind(cardId, flag);
        type(screen, values);
        CreatedResultActivity result = create(screen);
        assertNotNull(flag + ": no code was made", result);
        return shownCode(result);
    }

    @Test
    public void textCodeIsShownStoredAndListed() throws Exception {
        CreateContentActivity screen = openKind(R.id.text_card, "Text");
        type(screen, "hello code");
        CreatedResultActivity result = create(screen);
        assertEquals("hello code", shownCode(result));
        assertTrue("the fields screen stays open", screen.isFinishing());

        Application app = ApplicationProvider.getApplicationContext();
        // The row is read with raw SQL so the stored columns are checked directly. data holds the
        // text, datatype holds the flag, and code holds a Base64 PNG that must decode back to the
        // same text.
        try (Cursor c = HistoryActivityTest.dao().__db.getOpenHelper().getReadableDatabase()
                .query("SELECT data, datatype, code FROM createhistory_table")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("hello code", c.getString(0));
            assertEquals("Text", c.getString(1));
            // Flag 0 is Base64.DEFAULT.
            byte[] png = android.util.Base64.decode(c.getString(2), 0);
            assertEquals("hello code", decode(android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length)));
        }

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        app.history.CreatedHistoryFragment list = (app.history.CreatedHistoryFragment) HistoryActivityTest.page(history, 1);
        assertEquals(java.util.List.of("hello code"), HistoryActivityTest.rows(list.recyclerView));
        // Tapping the row must reopen the result screen. The final count of 1 shows that reopening
        // adds no second row.
        list.recyclerView.getChildAt(0).performClick();
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(CreatedResultActivity.class.getName(), again.getComponent().getClassName());
        CreatedResultActivity reopened = Robolectric.buildActivity(CreatedResultActivity.class, again).setup().get();
        settle(4);
        assertEquals("hello code", shownCode(reopened));
        assertEquals(1, HistoryActivityTest.count("SELECT * FROM createhistory_table"));
    }

    @Test
    public void resultIsSharedAndSavedAsImage() throws Exception {
        CreateContentActivity screen = openKind(R.id.sms_card, "SMS");
        type(screen, "+4412", "hi there");
        CreatedResultActivity result = create(screen);
        Application app = ApplicationProvider.getApplicationContext();

        result.findViewById(R.id.btn_created_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Sharing goes through a chooser, so the SEND intent carrying the SMSTO text is the
        // chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("SMSTO:+4412:hi there", send.getStringExtra(Intent.EXTRA_TEXT));

        result.findViewById(R.id.btn_created_save).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText name = find(dialog.getWindow().getDecorView(), EditText.class);
        // Spaces are typed around the name, and the file found afterwards is named my code.jpeg,
        // so the name is trimmed before saving.
        name.setText(" my code ");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted before the file is checked.
        shadowOf(Looper.getMainLooper()).idle();
        java.io.File file = new java.io.File(result.saveDirectory, "my code.jpeg");
        assertTrue(file.exists());
        // JPEG is lossy, so the test decodes the QR code back instead of comparing pixels.
        assertEquals("SMSTO:+4412:hi there", decode(jpeg(java.nio.file.Files.readAllBytes(file.toPath()))));

        result.findViewById(R.id.btn_created_save).performClick();
        dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        name = find(dialog.getWindow().getDecorView(), EditText.class);
        name.setText("my code");
        // The second child beside the name field is a warning. It shows while the typed name
        // matches the file saved above and hides for a new name.
        android.widget.TextView exists = (android.widget.TextView) ((ViewGroup) name.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, exists.getVisibility());
        name.setText("another");
        assertEquals(View.GONE, exists.getVisibility());
    }

    static Bitmap jpeg(byte[] bytes) {
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Returns the first view of the type in pre-order. Unlike TestCodes.find, it takes no text to
     * match.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void kindsBuildTheirContent() throws Exception {
        assertEquals("http://example.com/a", typeAndDecode(R.id.url_card, "URL", "example.com/a"));
        // The Wi-Fi fields are SSID, password and encryption. The ; and : in them must come back
        // whole through ZXing's parser, and an empty encryption with a password comes out as WPA.
        WifiParsedResult wifi = (WifiParsedResult) parse(typeAndDecode(R.id.wifi_card, "Wi-Fi", "Home;Net", "pa:ss", ""));
        assertEquals("Home;Net", wifi.getSsid());
        assertEquals("pa:ss", wifi.getPassword());
        assertEquals("WPA", wifi.getNetworkEncryption());
        // An encryption of none with no password yields nopass.
        assertEquals("nopass", ((WifiParsedResult) parse(typeAndDecode(R.id.wifi_card, "Wi-Fi", "Open", "", "none"))).getNetworkEncryption());
        String vcard = typeAndDecode(R.id.contact_card, "Contact", "Ann Lee", "+123", "ann@x.org");
        // The exact vCard string pins the field order, the N/TEL/EMAIL keys and the newline
        // separators.
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Ann Lee\nTEL:+123\nEMAIL:ann@x.org\nEND:VCARD", vcard);
        AddressBookParsedResult card = (AddressBookParsedResult) parse(vcard);
        assertEquals("+123", card.getPhoneNumbers()[0]);
        assertEquals("ann@x.org", card.getEmails()[0]);
        assertEquals("Ann Lee", card.getNames()[0]);
        // A comma and a semicolon in the organisation field must survive the round trip through
        // ZXing's vCard parser.
        card = (AddressBookParsedResult) parse(typeAndDecode(R.id.my_card, "My Card", "Bo", "", "", "Smith, Jones; Co"));
        assertEquals("Smith, Jones; Co", card.getOrg());
        // The tel: prefix is added and the space inside the number is kept.
        assertEquals("tel:555 1234", typeAndDecode(R.id.telephone_card, "Telephone", "555 1234"));
        // A subject and a body containing ; and : must come back unchanged through ZXing's email
        // parser.
        EmailAddressParsedResult mail = (EmailAddressParsedResult) parse(typeAndDecode(R.id.email_card, "Email", "ann@x.org", "Hi; all", "See: notes"));
        assertEquals("ann@x.org", mail.getTos()[0]);
        assertEquals("Hi; all", mail.getSubject());
        assertEquals("See: notes", mail.getBody());
    }

    @Test
    public void kindsOfTheirOwnBuildAndBackCloses() throws Exception {
        CreateContentActivity text = openKind(R.id.text_card, "Text");
        // The title and the first field's hint both show the flag text.
        assertEquals("Text", ((android.widget.TextView) text.findViewById(R.id.tv_create_title)).getText().toString());
        assertEquals("Text", ((EditText) ((ViewGroup) text.findViewById(R.id.fields_container)).getChildAt(0)).getHint().toString());

        Application app = ApplicationProvider.getApplicationContext();
        ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("x", "copied words"));
        CreateContentActivity clip = openKind(R.id.clipboard_card, "Clipboard");
        assertEquals("copied words", shownCode(create(clip)));
        assertEquals("https://www.youtube.com/watch?v=abc123", typeAndDecode(R.id.youtube_card, "Youtube", "abc123"));
        // For WhatsApp only the digits are kept; Viber keeps the plus sign. Spaces and dashes are
        // dropped in both.
        assertEquals("https://wa.me/4412345", typeAndDecode(R.id.whatsapp_card, "Whatsapp", "+44 12-345"));
        assertEquals("viber://chat?number=+4412345", typeAndDecode(R.id.viber_card, "Viber", "+44 12-345"));
        // The artist and the song are joined with a semicolon, and the song is trimmed of its
        // spaces.
        assertEquals("spotify:search:Artist;Song", typeAndDecode(R.id.spotify_card, "Spotify", "Artist", " Song "));

        CreateQRCodeActivity menu = Robolectric.buildActivity(CreateQRCodeActivity.class).setup().get();
        menu.findViewById(R.id.back).performClick();
        assertTrue(menu.isFinishing());
    }

    /**
     * For a date field a, b and c are year, zero-based month and day. For a time field a and b are
     * hour and minute, and c is ignored. So 2026, 2, 5 is 5 March 2026.
     */
    static void pick(View field, int a, int b, int c) {
        field.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.DatePickerDialog) {
            ((android.app.DatePickerDialog) dialog).updateDate(a, b, c);
        } else {
            ((android.app.TimePickerDialog) dialog).updateTime(a, b);
        }
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void calendarTakesThePickedDatesAndAllDay() throws Exception {
        CreateContentActivity screen = openKind(R.id.calendar_card, "Calendar");
        type(screen, "Meeting", "Room 1");
        // Both dates are set to the same day first, so the time checks below use the same-day
        // rules.
        pick(screen.endDateView, 2026, 2, 5);
        pick(screen.startDateView, 2026, 2, 5);
        pick(screen.startTimeView, 9, 5, 0);
        pick(screen.endTimeView, 10, 30, 0);
        pick(screen.endTimeView, 8, 0, 0);
        assertEquals("a same-day end before the start is refused", "10:30", screen.endTimeView.getText().toString());
        pick(screen.startTimeView, 11, 0, 0);
        // A start of 11:00 after the 10:30 end moves the end one hour past the start. The minute
        // has no zero padding, so it shows as 12:0.
        assertEquals("a start after the end moves the end", "12:0", screen.endTimeView.getText().toString());
        pick(screen.startDateView, 2026, 2, 4);
        pick(screen.endDateView, 2026, 2, 6);
        // With 4 and 6 March, 11:00 and 12:00, the event carries DTSTART 20260304T110000 and DTEND
        // 20260306T120000, with no time zone suffix.
        String timed = shownCode(create(screen));
        assertEquals("BEGIN:VEVENT\nSUMMARY:Meeting\nLOCATION:Room 1\nDTSTART:20260304T110000\nDTEND:20260306T120000\nEND:VEVENT", timed);
        pick(screen.startDateView, 2026, 2, 9);
        // The date text uses a one-based month, so zero-based month 2 shows as 3.
        assertEquals("a start after the end moves the end", "2026-3-9", screen.endDateView.getText().toString());
        pick(screen.startTimeView, 23, 15, 0);
        // At 23:15 an hour later would pass midnight, so the end shown equals the start.
        assertEquals("a start in the last hour keeps the end within the day", "23:15", screen.endTimeView.getText().toString());

        screen = openKind(R.id.calendar_card, "Calendar");
        type(screen, "Trip; far, away");
        // Month 11 is December, so the dates are the 30th and 31st.
        pick(screen.endDateView, 2026, 11, 31);
        pick(screen.startDateView, 2026, 11, 30);
        // Ticking all day hides viewTop and viewBottom.
        screen.allDayBox.performClick();
        assertEquals(View.GONE, screen.viewTop.getVisibility());
        assertEquals(View.GONE, screen.viewBottom.getVisibility());
        CalendarParsedResult event = (CalendarParsedResult) parse(shownCode(create(screen)));
        assertEquals("Trip; far, away", event.getSummary());
        assertTrue(event.isStartAllDay());
        // The all-day timestamps equal local midnight of each date, built with GregorianCalendar
        // in the default time zone.
        assertEquals(new java.util.GregorianCalendar(2026, 11, 30).getTimeInMillis(), event.getStartTimestamp());
        assertEquals(new java.util.GregorianCalendar(2026, 11, 31).getTimeInMillis(), event.getEndTimestamp());
    }

    @Test
    public void emptyRequiredFieldIsRefusedWithoutACode() throws Exception {
        CreateContentActivity screen = openKind(R.id.email_card, "Email");
        // An address of only spaces counts as empty.
        type(screen, "  ", "subject");
        assertNull(create(screen));
        assertEquals("Please enter Email address", ShadowToast.getTextOfLatestToast());
        assertNotNull(((EditText) ((ViewGroup) screen.findViewById(R.id.fields_container)).getChildAt(0)).getError());
        Application app = ApplicationProvider.getApplicationContext();
        // The table is opened through HistoryRoomListDatabase to show that the refused create
        // stored no row.
        try (Cursor c = HistoryRoomListDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM createhistory_table")) {
            assertEquals(0, c.getCount());
        }
    }
}
