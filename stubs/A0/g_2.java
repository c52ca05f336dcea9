// Stand-in for the crash-reporting SDK's deferred "open native session" step: runs once the native component is there.
package A0;

import c2.T_2;

import crashlytics.NativeSessionDeferrer;

/** Opens a native crash session on the provider when it becomes available. */
public final class g_2 implements p2.b.Handler {
    private final String sessionId;
    private final String generator;
    private final long startedAtSeconds;
    private final T_2 sessionData;

    public g_2(String sessionId, String generator, long startedAtSeconds, T_2 sessionData) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Object provider) {
        ((NativeSessionDeferrer) provider).openSession(sessionId, generator, startedAtSeconds, sessionData);
    }
}
