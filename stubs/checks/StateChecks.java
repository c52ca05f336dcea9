// Stand-in for the play-services state precondition helper (not served here).
package checks;

/** State checks. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
