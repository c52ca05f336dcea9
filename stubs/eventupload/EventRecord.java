// Stand-in for the transport library's dropped-events record: how many events of a log source were dropped and why.
package eventupload;

import eventdrop.FailureReason;

/** Count of dropped events. */
public class EventRecord {
    public final long count;
    public final String logSource;
    public final FailureReason reason;

    public EventRecord(long count, String logSource, FailureReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
