// Stand-in for the transport library's event: an encoded payload and its priority.
package dispatch;

/** One event for a transport. */
public class TransportEvent {
    public final byte[] payload;
    public final Priority priority;

    public TransportEvent(byte[] payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
