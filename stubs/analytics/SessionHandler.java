// Stand-in for the measurement SDK's session handler (not served here): ends the session and stops its timer.
package analytics;

/** Tracks when the current session was ended. */
public class SessionHandler {
    public final Object timer = new SessionTimer();
    public long sessionEndedAt = -1L;

    public void endSession(long elapsedRealtime, boolean update, boolean force) {
        ((SessionTimer) timer).cancel();
        sessionEndedAt = elapsedRealtime;
    }
}
