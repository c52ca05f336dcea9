// Stand-in for the play-services base service client (not served here): connecting only marks it connected, no service is bound.
package app.client;

/** A client of a system service; there is no service here, so connect just records the state. */
public class BaseClient {
    public volatile boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }
}
