// Stand-in for the measurement SDK's persisted session state (not served here): kept in memory.
package app.config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Session values; a session expires after 30 minutes without activity. */
public class PersistedState {
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicBoolean sessionTimedOut = new AtomicBoolean();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isSessionExpired(long nowMillis) {
        return nowMillis - lastActivityTime.get() > SESSION_TIMEOUT_MS;
    }

    public void reset() {
        sessionId.set(0L);
        referrer.set(null);
    }
}
