// Stand-in for a string concatenation helper.
package app.text;

/** Appends two strings to a builder. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
