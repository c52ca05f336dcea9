// Stand-in for the ad SDK's request timer (not served here).
package app.runtime;

/** Times requests; recorder keeps the results. */
public class RequestTimer {
    public Recorder recorder;

    /** Keeps latencies and events. */
    public interface Recorder {
        void recordLatency(int event, long millis);

        void recordEvent(int event, long millis, String a, String b, String extra);
    }
}
