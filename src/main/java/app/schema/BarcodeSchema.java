/*
 * Sorts code text into a content kind by its leading prefix.
 */
package app.schema;

import java.util.Locale;

/**
 * Kind of a code's content.
 */
public enum BarcodeSchema {
    APP, BOOKMARK, CRYPTOCURRENCY, EMAIL, GEO, MECARD, MMS, OTP_AUTH, PHONE, SMS, URL, VCARD, VEVENT, WIFI, OTHER;

    /** The schema that a text's prefix names, OTHER when none. */
    public static BarcodeSchema of(String text) {
        if (text == null) return OTHER;
        // Trimming and upper-casing with Locale.ROOT make the match ignore case and surrounding
        // spaces under any locale. For example, " mailto:x " becomes "MAILTO:X", which is EMAIL.
        String t = text.trim().toUpperCase(Locale.ROOT);
        // This is checked before the plain URL test, so store-app links are APP and not URL.
        if (t.startsWith("MARKET://") || t.startsWith("HTTPS://PLAY.GOOGLE.COM/STORE/APPS")) return APP;
        if (t.startsWith("MEBKM:")) return BOOKMARK;
        // "BITCOINCASH:" also begins with "BITCOIN:", and both give CRYPTOCURRENCY, so their order
        // does not matter.
        if (t.startsWith("BITCOIN:") || t.startsWith("ETHEREUM:") || t.startsWith("BITCOINCASH:") || t.startsWith("LITECOIN:")) return CRYPTOCURRENCY;
        if (t.startsWith("MAILTO:") || t.startsWith("MATMSG:")) return EMAIL;
        if (t.startsWith("GEO:")) return GEO;
        if (t.startsWith("MECARD:")) return MECARD;
        if (t.startsWith("MMSTO:") || t.startsWith("MMS:")) return MMS;
        if (t.startsWith("OTPAUTH://")) return OTP_AUTH;
        if (t.startsWith("TEL:")) return PHONE;
        if (t.startsWith("SMSTO:") || t.startsWith("SMS:")) return SMS;
        if (t.startsWith("HTTP://") || t.startsWith("HTTPS://")) return URL;
        if (t.startsWith("BEGIN:VCARD")) return VCARD;
        // A calendar that begins with BEGIN:VCALENDAR is also sorted as VEVENT.
        if (t.startsWith("BEGIN:VEVENT") || t.startsWith("BEGIN:VCALENDAR")) return VEVENT;
        if (t.startsWith("WIFI:")) return WIFI;
        return OTHER;
    }
}
