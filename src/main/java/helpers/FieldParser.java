/*
 * Scans the text line by line and returns from the first line that holds the field. MECARD, MATMSG
 * and MEBKM lines are split into their parts; any other line must begin with the field name.
 * Matching ignores case, and the key may end with a colon or not.
 */
package helpers;

import java.util.Locale;

/**
 * Reads one field of a MECARD / MATMSG / vCard style text, e.g. extract("TEL:", raw).
 */
public final class FieldParser {
    private FieldParser() {
    }

    private static String unescape(String v) {
        return v.replace("\\;", ";").replace("\\,", ",").replace("\\:", ":").trim();
    }

    /** The value of key (e.g. "TEL:"), or null when the text has no such field. */
    public static String extract(String key, String raw) {
        if (raw == null || key == null) return null;
        String name = key.endsWith(":") ? key.substring(0, key.length() - 1) : key;
        String upperName = name.toUpperCase(Locale.ROOT);
        for (String line : raw.split("\r?\n")) {
            String trimmed = line.trim();
            String upper = trimmed.toUpperCase(Locale.ROOT);
            if (upper.startsWith("MECARD:") || upper.startsWith("MATMSG:") || upper.startsWith("MEBKM:")) {
                // MECARD:N:Doe;TEL:123;; - fields separated by unescaped ';'
                for (String part : trimmed.substring(trimmed.indexOf(':') + 1).split("(?<!\\\\);")) {
                    if (part.toUpperCase(Locale.ROOT).startsWith(upperName + ":")) {
                        // The name and its colon are skipped, e.g. the part "TEL:123" with key
                        // "TEL:" gives "123".
                        return unescape(part.substring(name.length() + 1));
                    }
                }
            } else if (upper.startsWith(upperName + ":") || upper.startsWith(upperName + ";")) {
                // vCard: NAME[;PARAMS]:value, structured parts separated by ';'
                String value = trimmed.substring(trimmed.indexOf(':') + 1);
                // Each run of unescaped semicolons becomes one space before unescaping and
                // trimming, e.g. "N:Doe;John;;;" with key "N:" gives "Doe John".
                return unescape(value.replaceAll("(?<!\\\\);+", " "));
            }
        }
        return null;
    }
}
