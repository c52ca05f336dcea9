// Stand-in for an ad SDK internal javascript session (not served here).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** A javascript session: its engine (a) and the handlers registered on it (b). */
public class ka implements ja {
    public final Engine a = new Engine();
    public final HashSet b = new HashSet();

    /** Keeps handlers by event name. */
    public static final class Engine {
        public final Map<String, m9> handlers = new HashMap<>();

        /** Unregisters the handler of an event. */
        public void c(String event, m9 handler) {
            handlers.remove(event, handler);
        }
    }
}
