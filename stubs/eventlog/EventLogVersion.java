// Stand-in for the logging SDK's event-log version constant.
package eventlog;

/** Version of the event-log format. */
public final class EventLogVersion {
    public static final int CODE = 1;

    private EventLogVersion() {
    }
}
