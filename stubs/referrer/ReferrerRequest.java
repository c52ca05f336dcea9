// Stand-in for the measurement SDK's install-referrer request: the connection and the package asked about.
package referrer;

/** One install-referrer lookup. */
public class ReferrerRequest {
    public final Object connection;
    public final Object packageName;

    public ReferrerRequest(Object connection, Object packageName) {
        this.connection = connection;
        this.packageName = packageName;
    }
}
