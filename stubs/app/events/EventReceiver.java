// Stand-in for a timing-event receiver: records events and latencies.
package app.events;

/** Receives timed events. */
public interface EventReceiver {
    void recordEvent(int code, long startMillis, String detail);

    void recordLatency(int code, long startMillis);
}
