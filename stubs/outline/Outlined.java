// Stand-in for R8's outlined helper methods (common code shared by several SDK call sites).
package outline;

/** Outlined helpers. */
public final class Outlined {
    private Outlined() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Marks a value as used; does nothing. */
    public static void consume(Object value) {
    }
}
