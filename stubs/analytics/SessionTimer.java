// Stand-in for the measurement SDK's session timeout timer (not served here).
package analytics;

/** A timer that is either scheduled (time > 0) or cancelled. */
public class SessionTimer {
    public volatile long scheduledAt;

    public void cancel() {
        scheduledAt = 0L;
    }
}
