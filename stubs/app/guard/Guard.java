// Stand-in for the play-services precondition helper (not served here).
package app.guard;

/** Null checks. */
public final class Guard {
    private Guard() {
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
