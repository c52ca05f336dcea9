// Stand-in for the measurement SDK's network client (not served here): nothing is sent.
package app.config;

/** Offline client; verify only checks that it may be used. */
public class NetworkClient {
    public volatile boolean closed;

    public void verify() {
        if (closed) {
            throw new IllegalStateException("Network client closed");
        }
    }
}
