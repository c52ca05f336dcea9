// Stand-in for a template engine's exception whose message is built from parts.
package engine;

/** An exception whose message joins its parts. */
public final class FormattedException extends Exception {
    public FormattedException(Throwable cause, Object[] parts) {
        super(join(parts), cause);
    }

    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) {
            sb.append(p);
        }
        return sb.toString();
    }
}
