// Stand-in for a template engine's string helpers: identifier characters and quoted string literals.
package text;

/** Identifier and literal helpers. */
public final class Escapes {
    private Escapes() {
    }

    /** Letters, '_' and '$' start or continue an identifier (digits are checked by the caller). */
    public static boolean isIdentChar(char c) {
        return Character.isLetter(c) || c == '_' || c == '$';
    }

    /** s as a literal between quote characters; backslash, the quote and control characters escaped. */
    public static String quote(String s, char quote, boolean escapeInterpolation) {
        StringBuilder sb = new StringBuilder(s.length() + 2).append(quote);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == quote || c == '\\') {
                sb.append('\\').append(c);
            } else if (escapeInterpolation && (c == '{') && i > 0 && (s.charAt(i - 1) == '$' || s.charAt(i - 1) == '#')) {
                sb.append("\\{");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else if (c < 0x20) {
                sb.append(String.format("\\x%04X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append(quote).toString();
    }
}
