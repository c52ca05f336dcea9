// Stand-in for RxJava's argument checks (renamed copy): a null argument throws with the message.
package y4;

/** Null checks for operator arguments. */
public final class b {
    private b() {
    }

    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
