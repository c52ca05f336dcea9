// Stand-in for the crash-reporting SDK's analytics connector: events are kept in memory (the latest few); nothing is sent.
package crash;

import android.os.Bundle;

import java.util.ArrayDeque;

/** Keeps the latest analytics events handed over by the crash reporter. */
public class AnalyticsSinkImpl implements AnalyticsSink {
    private static final int MAX_EVENTS = 32;
    public final ArrayDeque<String> events = new ArrayDeque<>();

    @Override
    public synchronized void logEvent(String origin, String name, Bundle params) {
        if (events.size() == MAX_EVENTS) {
            events.removeFirst();
        }
        events.addLast(origin + ":" + name + " " + params);
    }
}
