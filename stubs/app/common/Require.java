// Stand-in for the play-services precondition checks (not served here).
package app.common;

/** Argument checks. */
public final class Require {
    private Require() {
    }

    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
