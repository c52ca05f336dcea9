// Stand-in for the play-services task implementation (not served here).
package app.async;

/** Concrete pending result; forResult gives one already complete. */
public class PendingResultImpl extends PendingResult {

    public static PendingResultImpl forResult(Object value) {
        PendingResultImpl result = new PendingResultImpl();
        result.setResult(value);
        return result;
    }
}
