// Stand-in for the reactive library's null-check helper (not served here).
package checks;

/** Null checks with a message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
