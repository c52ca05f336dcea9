// Stand-in for a template engine's quoting helpers: Java-style quoted strings and class loader descriptions.
package app.quoting;

/** Quoting for diagnostic text. */
public final class Quoting {
    private Quoting() {
    }

    /** The string in double quotes with backslash escapes; "null" for null. */
    public static String quote(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    public static String describe(ClassLoader loader) {
        return loader == null ? "null" : loader.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(loader));
    }
}
