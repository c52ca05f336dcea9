// Stand-in for the transport library's destinations (not served here).
package destination;

/** Where events would be sent. */
public final class TransportDestination {
    public static final String DEFAULT = "cct";

    private TransportDestination() {
    }
}
