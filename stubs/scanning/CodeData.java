// Stand-in for the vision/ML Kit Barcode (not served here): a zxing core result and the values com.google.zxing.client.result parses from it.
package scanning;

import android.graphics.Rect;

import barcode.DateTimeParts;
import barcode.EmailEntry;
import barcode.PhoneEntry;

import com.google.android.gms.internal.ads.hg;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import contact.PersonName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A decoded code: raw text and bytes, its value type (vision/ML Kit numbering) and the structured value of that type. */
public class CodeData {
    public static final int UNKNOWN = 0, CONTACT_INFO = 1, EMAIL = 2, ISBN = 3, PHONE = 4, PRODUCT = 5, SMS = 6,
            TEXT = 7, URL = 8, WIFI = 9, GEO = 10, CALENDAR_EVENT = 11, DRIVER_LICENSE = 12;

    private static final java.util.regex.Pattern SUBFILE = java.util.regex.Pattern.compile(".*(?:DL|ID)(D[A-Z]{2}.*)$");
    public final Result result;
    public final ParsedResult parsed;
    private final int valueType;

    public CodeData(Result result) {
        this.result = result;
        this.parsed = ResultParser.parseResult(result);
        this.valueType = license() != null ? DRIVER_LICENSE : typeOf(parsed);
    }

    private static int typeOf(ParsedResult p) {
        switch (p.getType()) {
            case ADDRESSBOOK: return CONTACT_INFO;
            case EMAIL_ADDRESS: return EMAIL;
            case ISBN: return ISBN;
            case TEL: return PHONE;
            case PRODUCT: return PRODUCT;
            case SMS: return SMS;
            case URI: return URL;
            case WIFI: return WIFI;
            case GEO: return GEO;
            case CALENDAR: return CALENDAR_EVENT;
            case TEXT: return TEXT;
            default: return UNKNOWN;
        }
    }

    public int getValueType() {
        return valueType;
    }

    public String getRawValue() {
        return result.getText();
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public String getDisplayValue() {
        return parsed.getDisplayResult();
    }

    /**
     * The box spans only zxing's result points, not the edges of the code as in ML Kit's Barcode.
     * For a QR code these points are pattern centres, so the box is smaller than the code. For a
     * one-dimensional code, two points on one row, such as (10, 50) and (90, 50), give a box of
     * height zero.
     */
    public Rect getBoundingBox() {
        ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length == 0) {
            return null;
        }
        float l = Float.MAX_VALUE, t = Float.MAX_VALUE, r = -Float.MAX_VALUE, b = -Float.MAX_VALUE;
        for (ResultPoint p : points) {
            if (p == null) continue;
            l = Math.min(l, p.getX()); t = Math.min(t, p.getY());
            r = Math.max(r, p.getX()); b = Math.max(b, p.getY());
        }
        return l > r ? null : new Rect((int) l, (int) t, (int) Math.ceil(r), (int) Math.ceil(b));
    }

    private static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }

    /**
     * Only the first zxing name is kept, and addresses and URLs are never carried over, while ML
     * Kit's ContactInfo also offers addresses and URLs.
     */
    public ContactInfo getContactInfo() {
        if (!(parsed instanceof AddressBookParsedResult)) return null;
        AddressBookParsedResult a = (AddressBookParsedResult) parsed;
        ContactInfo c = new ContactInfo();
        c.name = new PersonName(first(a.getNames()));
        if (a.getPhoneNumbers() != null) for (String n : a.getPhoneNumbers()) c.phones.add(new PhoneEntry(n));
        if (a.getEmails() != null) for (String e : a.getEmails()) c.emails.add(new EmailEntry(e, null, null));
        c.organization = a.getOrg();
        c.title = a.getTitle();
        return c;
    }

    public EmailEntry getEmail() {
        if (!(parsed instanceof EmailAddressParsedResult)) return null;
        EmailAddressParsedResult e = (EmailAddressParsedResult) parsed;
        return new EmailEntry(first(e.getTos()), e.getSubject(), e.getBody());
    }

    public PhoneEntry getPhone() {
        return parsed instanceof TelParsedResult ? new PhoneEntry(((TelParsedResult) parsed).getNumber()) : null;
    }

    public Sms getSms() {
        if (!(parsed instanceof SMSParsedResult)) return null;
        SMSParsedResult s = (SMSParsedResult) parsed;
        return new Sms(s.getBody(), first(s.getNumbers()));
    }

    public UrlBookmark getUrlBookmark() {
        return parsed instanceof URIParsedResult ? new UrlBookmark(((URIParsedResult) parsed).getTitle(), ((URIParsedResult) parsed).getURI()) : null;
    }

    public WiFi getWifi() {
        if (!(parsed instanceof WifiParsedResult)) return null;
        WifiParsedResult w = (WifiParsedResult) parsed;
        String type = w.getNetworkEncryption() == null ? "" : w.getNetworkEncryption().toUpperCase();
        int encryption = type.startsWith("WPA") ? 2 : type.startsWith("WEP") ? 3 : type.isEmpty() || type.equals("NOPASS") ? 1 : 0;
        return new WiFi(w.getSsid(), w.getPassword(), encryption);
    }

    public GeoPoint getGeoPoint() {
        return parsed instanceof GeoParsedResult ? new GeoPoint(((GeoParsedResult) parsed).getLatitude(), ((GeoParsedResult) parsed).getLongitude()) : null;
    }

    public CalendarEvent getCalendarEvent() {
        if (!(parsed instanceof CalendarParsedResult)) return null;
        CalendarParsedResult c = (CalendarParsedResult) parsed;
        CalendarEvent e = new CalendarEvent();
        e.summary = c.getSummary();
        e.location = c.getLocation();
        e.description = c.getDescription();
        e.start = new DateTimeParts(c.getStartTimestamp());
        e.end = c.getEndTimestamp() < 0 ? e.start : new DateTimeParts(c.getEndTimestamp());
        return e;
    }

    /** AAMVA (PDF417 driver licence) data elements, or null when the text is no licence. */
    private Map<String, String> license() {
        String text = result.getText();
        if (text == null || !text.startsWith("@") || !(text.contains("ANSI ") || text.contains("AAMVA"))) return null;
        Map<String, String> m = new HashMap<>();
        java.util.regex.Matcher doc = java.util.regex.Pattern.compile("(DL|ID)\\d{8}").matcher(text);
        m.put("DOC", doc.find() ? doc.group(1) : "DL");
        for (String line : text.split("[\\n\\r\\u001e]+")) {
            java.util.regex.Matcher sub = SUBFILE.matcher(line);
            if (!line.startsWith("D") && sub.matches()) line = sub.group(1);
            else if ((line.startsWith("DL") || line.startsWith("ID")) && line.length() > 5 && line.charAt(2) == 'D') line = line.substring(2);
            if (line.length() > 3 && line.charAt(0) == 'D') m.put(line.substring(0, 3), line.substring(3).trim());
        }
        return m.containsKey("DAQ") ? m : null;
    }

    public hg getDriverLicense() {
        Map<String, String> m = license();
        if (m == null) return null;
        hg d = new hg();
        d.a = 2;
        d.b = m.containsKey("DAC") ? m.get("DAC") : m.get("DCT");
        d.c = m.containsKey("DCS") ? m.get("DCS") : m.get("DAB");
        d.d = m.get("DBC");
        d.e = m.get("DAG");
        d.f = m.get("DAI");
        d.g = m.get("DAJ");
        d.h = m.get("DAK");
        d.i = m.get("DAQ");
        d.j = m.get("DBD");
        d.k = m.get("DBA");
        d.l = m.get("DBB");
        d.m = m.get("DCG");
        d.n = m.get("DOC");
        d.o = m.get("DAD");
        return d;
    }

    /** A contact: name, phones, e-mails, organisation and title. */
    public static class ContactInfo {
        public PersonName name;
        public final List<PhoneEntry> phones = new ArrayList<>();
        public final List<EmailEntry> emails = new ArrayList<>();
        public String organization;
        public String title;
    }

    /** An SMS message and its number. */
    public static class Sms {
        public final String message;
        public final String phoneNumber;

        Sms(String message, String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }
    }

    /** A URL and its title. */
    public static class UrlBookmark {
        public final String title;
        public final String url;

        UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    /** Wi-Fi settings; encryptionType is 1 open, 2 WPA, 3 WEP, 0 unknown. */
    public static class WiFi {
        public final String ssid;
        public final String password;
        public final int encryptionType;

        WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }
    }

    /** A geographic point. */
    public static class GeoPoint {
        public final double latitude;
        public final double longitude;

        GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** A calendar event. */
    public static class CalendarEvent {
        public String summary;
        public String location;
        public String description;
        public DateTimeParts start;
        public DateTimeParts end;
    }
}
