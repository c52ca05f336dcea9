// Stand-in for the measurement SDK's event logger (not served here): keeps the last events and user properties in memory.
package app.config;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Keeps up to 100 recent events; older ones are dropped. */
public class EventLogger {
    public final ArrayDeque<Bundle> events = new ArrayDeque<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkRules, long timestampMillis) {
        logEvent(timestampMillis, params, origin, name);
    }

    public synchronized void logEvent(long timestampMillis, Bundle params, String origin, String name) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("timestamp", timestampMillis);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        if (events.size() >= 100) {
            events.removeFirst();
        }
        events.addLast(event);
    }

    public synchronized void setUserProperty(long timestampMillis, Object value, String origin, String name) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
