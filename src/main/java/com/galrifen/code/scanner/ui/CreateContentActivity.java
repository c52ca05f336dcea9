/*
 * Create screen for text-based codes: onCreate lays out one EditText per label that fieldsOf gives
 * for the "flag" extra, plus date and time pickers for Calendar and a single date for Contact and
 * My Card. values collects the typed text and picker labels in the order buildContent expects, and
 * create turns them into content, stores it in CreatedResultStore and starts
 * CreatedResultActivity. buildContent and fieldsOf are static and shared, for example with
 * CreateBarcodeFragment.
 */
package com.galrifen.code.scanner.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrifen.code.scanner.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callbacks.AdFullScreenCallback;
import app.callbacks.BaseScanActivity;
import app.callbacks.CreateContentCheckListener;
import app.callbacks.CreateContentDateListener;
import app.callbacks.CreateContentTimeListener;
import app.callbacks.CursorVisibleTouchListener;
import app.callbacks.FinishResultReceiver;
import app.result.CreatedResultStore;

/**
 * Fields of the kind named by the "flag" extra; "Create" builds that kind's content and opens
 * CreatedResultActivity with it.
 */
public class CreateContentActivity extends BaseScanActivity {
    /**
     * Shared formatter for today's date on the date labels; stamp later parses that same
     * yyyy-MM-dd form.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static Object loadedAd;
    public static boolean isLoading;
    public static long loadedAtMillis;

    public final AdFullScreenCallback adCallback = new AdFullScreenCallback(this, 0);
    /**
     * Set by create to the last content built.
     */
    public String code;
    public String flag;
    /**
     * Filled in fieldsOf order, so index 0 is always the required field.
     */
    public final List<EditText> inputs = new ArrayList<>();
    public TextView startDateView, endDateView, startTimeView, endTimeView, singleDateView;
    public View viewTop, viewBottom;
    public CheckBox allDayBox;

    /** Field labels of each kind; the first is required. */
    public static String[] fieldsOf(String flag) {
        // Any unknown flag, including "Text" and "Clipboard", gets a single Text field; a null
        // flag would throw in the switch, which onCreate avoids by defaulting to "Text".
        switch (flag) {
            case "URL": return new String[]{"URL"};
            case "Wi-Fi": return new String[]{"Network name (SSID)", "Password", "Security (WPA, WEP or none)"};
            case "Contact":
            case "My Card": return new String[]{"Name", "Phone", "Email", "Organization", "Address", "Note", "Website", "Job title"};
            case "Facebook": return new String[]{"Facebook ID or URL"};
            case "Youtube": return new String[]{"YouTube video ID or URL"};
            case "Telephone": return new String[]{"Phone number"};
            case "Email": return new String[]{"Email address", "Subject", "Message"};
            case "Instagram": return new String[]{"Instagram user name or URL"};
            case "Whatsapp": return new String[]{"WhatsApp number"};
            case "SMS": return new String[]{"Phone number", "Message"};
            case "Viber": return new String[]{"Viber number"};
            case "Paypal": return new String[]{"PayPal.Me user name or URL"};
            case "Twitter": return new String[]{"Twitter user name or URL"};
            case "Calendar": return new String[]{"Event title", "Location", "Description"};
            case "Spotify": return new String[]{"Artist", "Song"};
            default: return new String[]{"Text"};
        }
    }

    private static String link(String base, String v) {
        return v.startsWith("http://") || v.startsWith("https://") ? v : base + v;
    }

    private static String esc(String v) {
        // Backslash is replaced first so the backslashes added for semicolon, comma and colon are
        // not doubled again; e.g. a;b becomes a\;b.
        return v.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace(":", "\\:");
    }

    private static String stamp(String date, String time, boolean allDay) throws java.text.ParseException {
        // All-day input is the date alone; otherwise date and time are joined by a space, and a
        // time text of "9:5" parses as 09:05.
        Date d = new SimpleDateFormat(allDay ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm", Locale.ENGLISH)
                .parse(allDay ? date : date + " " + time);
        // Output is yyyyMMdd, or yyyyMMdd'T'HHmmss with seconds always 00, so 09:05 gives T090500
        // after the date.
        return new SimpleDateFormat(allDay ? "yyyyMMdd" : "yyyyMMdd'T'HHmmss", Locale.ENGLISH).format(d);
    }

    /**
     * The content of a kind from its field values (in fieldsOf order). Calendar takes start date,
     * start time, end date, end time and "1" for all day after its fields; Contact and My Card take
     * the birthday after theirs. Returns null when the first field is empty.
     */
    public static String buildContent(String flag, String... v) {
        // A null or blank first value gives null, which create turns into the required-field
        // message.
        if (v.length == 0 || v[0] == null || v[0].trim().isEmpty()) {
            return null;
        }
        String first = v[0].trim();
        switch (flag) {
            case "URL": return link("http://", first);
            case "Wi-Fi": {
                // An empty or missing security defaults to WPA; "none" in any case becomes nopass.
                // E.g. Home, pw and "" give WIFI:T:WPA;S:Home;P:pw;;.
                String sec = v.length > 2 && !v[2].trim().isEmpty() ? v[2].trim().toUpperCase(Locale.ROOT) : "WPA";
                if (sec.equals("NONE")) sec = "nopass";
                // The password is escaped but not trimmed, so its spaces stay part of it.
                return "WIFI:T:" + sec + ";S:" + esc(first) + ";P:" + esc(v.length > 1 ? v[1] : "") + ";;";
            }
            case "Contact":
            case "My Card": {
                String[] keys = {"N:", "TEL:", "EMAIL:", "ORG:", "ADR:", "NOTE:", "URL:", "TITLE:", "BDAY:"};
                StringBuilder sb = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
                // Keys line up with fieldsOf plus the birthday, so value i gets keys[i]; empty
                // values are left out, and values past BDAY are ignored.
                for (int i = 0; i < keys.length && i < v.length; i++) {
                    if (v[i] != null && !v[i].trim().isEmpty()) {
                        // Escapes backslash, semicolon and comma, but not colon as esc does.
                        sb.append(keys[i]).append(v[i].trim().replaceAll("([\\\\;,])", "\\\\$1")).append('\n');
                    }
                }
                return sb.append("END:VCARD").toString();
            }
            case "Facebook": return link("https://www.facebook.com/", first);
            case "Youtube": return link("https://www.youtube.com/watch?v=", first);
            case "Telephone": return "tel:" + first;
            // The address is not escaped; subject and body pass through esc.
            case "Email": return "MATMSG:TO:" + first + ";SUB:" + esc(v.length > 1 ? v[1] : "") + ";BODY:" + esc(v.length > 2 ? v[2] : "") + ";;";
            case "Instagram": return link("https://www.instagram.com/", first);
            // Everything but digits is dropped, e.g. "+12 34" gives 1234 after the prefix.
            case "Whatsapp": return "https://wa.me/" + first.replaceAll("[^0-9]", "");
            case "SMS": return "SMSTO:" + first + ":" + (v.length > 1 ? v[1] : "");
            // Keeps digits and plus signs only.
            case "Viber": return "viber://chat?number=" + first.replaceAll("[^0-9+]", "");
            case "Paypal": return link("https://www.paypal.me/", first);
            case "Twitter": return link("https://twitter.com/", first);
            case "Spotify": return "spotify:search:" + first + ";" + (v.length > 1 ? v[1].trim() : "");
            case "Calendar": {
                // Only an eighth value of exactly "1" means all day.
                boolean allDay = v.length > 7 && "1".equals(v[7]);
                StringBuilder sb = new StringBuilder("BEGIN:VEVENT\nSUMMARY:").append(first).append('\n');
                if (v.length > 1 && !v[1].trim().isEmpty()) sb.append("LOCATION:").append(v[1].trim()).append('\n');
                if (v.length > 2 && !v[2].trim().isEmpty()) sb.append("DESCRIPTION:").append(v[2].trim()).append('\n');
                try {
                    // With fewer than seven values the start and end lines are left out rather
                    // than failing.
                    if (v.length > 6) {
                        sb.append("DTSTART:").append(stamp(v[3], v[4], allDay)).append('\n');
                        sb.append("DTEND:").append(stamp(v[5], v[6], allDay)).append('\n');
                    }
                } catch (java.text.ParseException e) {
                    // A date or time that does not parse drops the whole event, so create shows
                    // the same required-field message as for an empty title.
                    return null;
                }
                return sb.append("END:VEVENT").toString();
            }
            // Unlike the other kinds, this keeps the first value untrimmed.
            default: return v[0];
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_content);
        flag = getIntent().getStringExtra("flag");
        // Defaults to "Text" so the switches in fieldsOf and buildContent never see null.
        if (flag == null) flag = "Text";
        ((TextView) findViewById(R.id.tv_create_title)).setText(flag);
        findViewById(R.id.iv_create_back).setOnClickListener(v -> onBackPressed());
        LinearLayout container = findViewById(R.id.fields_container);
        for (String label : fieldsOf(flag)) {
            EditText e = new EditText(this);
            e.setHint(label);
            e.setOnTouchListener(new CursorVisibleTouchListener(e));
            // Phone-style keyboard for labels holding "Phone" or lowercase "number", such as the
            // WhatsApp and Viber fields.
            if (label.contains("Phone") || label.contains("number")) e.setInputType(InputType.TYPE_CLASS_PHONE);
            container.addView(e, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            inputs.add(e);
        }
        if (flag.equals("Clipboard")) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = cm == null ? null : cm.getPrimaryClip();
            // Only the first clip item's text is used, and nothing is filled when the clipboard
            // service, clip or text is missing.
            if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                inputs.get(0).setText(clip.getItemAt(0).getText());
            }
        }
        startDateView = findViewById(R.id.tv_start_date);
        endDateView = findViewById(R.id.tv_end_date);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        singleDateView = findViewById(R.id.tv_single_date);
        viewTop = findViewById(R.id.view_top);
        viewBottom = findViewById(R.id.view_bottom);
        allDayBox = findViewById(R.id.cb_all_day);
        boolean calendar = flag.equals("Calendar");
        boolean contact = flag.equals("Contact") || flag.equals("My Card");
        findViewById(R.id.calendar_section).setVisibility(calendar ? View.VISIBLE : View.GONE);
        singleDateView.setVisibility(contact ? View.VISIBLE : View.GONE);
        Calendar now = Calendar.getInstance();
        String today = DATE_FORMAT.format(now.getTime());
        startDateView.setText(today);
        endDateView.setText(today);
        // Hour and minute are not zero-padded, e.g. 9:5; stamp's parse still reads that as 09:05.
        startTimeView.setText(now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE));
        // The hour is capped at 23, so at 23:40 the end time equals the start time.
        endTimeView.setText(Math.min(23, now.get(Calendar.HOUR_OF_DAY) + 1) + ":" + now.get(Calendar.MINUTE));
        allDayBox.setOnCheckedChangeListener(new CreateContentCheckListener(this));
        // The mode passed to the listener differs per label: 0 the single date, 1 start, 2 end;
        // pickTime uses 0 for start and 1 for end.
        singleDateView.setOnClickListener(v -> pickDate(0));
        startDateView.setOnClickListener(v -> pickDate(1));
        endDateView.setOnClickListener(v -> pickDate(2));
        startTimeView.setOnClickListener(v -> pickTime(0));
        endTimeView.setOnClickListener(v -> pickTime(1));
        findViewById(R.id.btn_create).setOnClickListener(v -> create());
    }

    private void pickDate(int mode) {
        Calendar c = Calendar.getInstance();
        // The picker always opens at today, not at the date already on the label.
        new DatePickerDialog(this, new CreateContentDateListener(this, mode), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(int mode) {
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(this, new CreateContentTimeListener(this, mode), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }

    /** The typed values in buildContent order. */
    public String[] values() {
        List<String> v = new ArrayList<>();
        for (EditText e : inputs) v.add(e.getText().toString());
        // Extra values follow the field values at the positions buildContent reads: start date,
        // start time, end date, end time, then the all-day flag for Calendar; the birthday label
        // for the contact kinds.
        if (flag.equals("Calendar")) {
            v.add(startDateView.getText().toString());
            v.add(startTimeView.getText().toString());
            v.add(endDateView.getText().toString());
            v.add(endTimeView.getText().toString());
            v.add(allDayBox.isChecked() ? "1" : "0");
        } else if (flag.equals("Contact") || flag.equals("My Card")) {
            v.add(singleDateView.getText().toString());
        }
        return v.toArray(new String[0]);
    }

    /** Builds the content; an empty required field is refused with a message and no code. */
    public void create() {
        String content = buildContent(flag, values());
        if (content == null) {
            // The message names the first label of this kind, and the error mark goes on inputs
            // index 0.
            Toast.makeText(this, getString(R.string.required_field, fieldsOf(flag)[0]), Toast.LENGTH_SHORT).show();
            inputs.get(0).setError(getString(R.string.required));
            return;
        }
        code = content;
        // The result is handed over through CreatedResultStore's static fields before the result
        // screen starts, with the bitmap cleared.
        CreatedResultStore.text = content;
        CreatedResultStore.format = flag;
        CreatedResultStore.bitmap = null;
        Intent intent = new Intent(this, CreatedResultActivity.class);
        intent.putExtra(CreatedResultActivity.EXTRA_NEW, true);
        intent.putExtra(CreatedResultActivity.EXTRA_RECEIVER, new FinishResultReceiver(this));
        startActivity(intent);
    }
}
