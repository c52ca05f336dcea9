// Stand-in for the measurement SDK (not served here): events, user and conditional properties are kept in memory and sent nowhere.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/** Local analytics: commands run on the calling thread; listeners hear each logged event. */
public class j0_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    /** Remote measurement service; there is none here. */
    public j0_2 i;
    public final List<f0_2> eventListeners = new ArrayList<>();
    public final ArrayDeque<Bundle> events = new ArrayDeque<>();
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final String appInstanceId = UUID.randomUUID().toString();
    private final AtomicLong eventIds = new AtomicLong(System.currentTimeMillis() << 8);
    public volatile String userId;
    public volatile String userName;
    public volatile String screenName;
    public volatile String gmpAppId;
    public volatile String sessionId;

    /**
     * Runs the command at once on the calling thread, so a Z_2 query has already filled its G_2
     * receiver before Q1 waits; the measurement SDK itself hands such commands to its own executor
     * thread.
     */
    public void b(Runnable command) {
        command.run();
    }

    public int c(String origin) {
        return 25;
    }

    public long d() {
        return eventIds.incrementAndGet();
    }

    public synchronized List f(String origin, String namePrefix) {
        List<Bundle> list = new ArrayList<>();
        for (Bundle p : conditionalProperties) {
            String name = p.getString("name");
            if (namePrefix == null || namePrefix.isEmpty() || (name != null && name.startsWith(namePrefix))) {
                list.add(new Bundle(p));
            }
        }
        return list;
    }

    public synchronized Map g(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> en : userProperties.entrySet()) {
            String name = en.getKey();
            if ((includeInternal || !name.startsWith("_")) && (namePrefix == null || name.startsWith(namePrefix))) {
                map.put(name, en.getValue());
            }
        }
        return map;
    }

    public void registerOnMeasurementEventListener(f0_2 listener) {
        synchronized (eventListeners) {
            eventListeners.add(listener);
        }
    }

    public void logEvent(String origin, String name, Bundle params) {
        long now = System.currentTimeMillis();
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("timestamp", now);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        synchronized (this) {
            if (events.size() >= 100) {
                events.removeFirst();
            }
            events.addLast(event);
        }
        List<f0_2> listeners;
        synchronized (eventListeners) {
            listeners = new ArrayList<>(eventListeners);
        }
        for (f0_2 l : listeners) {
            l.onEvent(origin, name, params, now);
        }
    }

    public synchronized void setConditionalProperty(Bundle property) {
        clearConditionalProperty(property.getString("name"));
        conditionalProperties.add(new Bundle(property));
    }

    public synchronized void clearConditionalProperty(String name) {
        for (int k = conditionalProperties.size() - 1; k >= 0; k--) {
            if (java.util.Objects.equals(conditionalProperties.get(k).getString("name"), name)) {
                conditionalProperties.remove(k);
            }
        }
    }

    /** Answer for a value query: 0 session id, 1 app instance id, 3 app id, 4 screen name. */
    public Bundle query(int what) {
        String value;
        switch (what) {
            case 0: value = sessionId; break;
            case 1: value = appInstanceId; break;
            case 3: value = gmpAppId; break;
            case 4: value = screenName; break;
            default: value = null; break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        return bundle;
    }
}
