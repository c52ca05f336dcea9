// Stand-in for the transport library's Transport (not served here): counts events and drops them (no network).
package transport;

/** Sends events nowhere. */
public class Transport {
    public int sent;

    public void send(dispatch.TransportEvent event, Object callback) {
        // The callback is never invoked here, unlike the transport library's schedule, which
        // reports the outcome to it.
        sent++;
    }
}
