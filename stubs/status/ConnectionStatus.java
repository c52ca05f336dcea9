// Stand-in for the play-services connection result: an error code and message.
package status;

/** Outcome of a service connection. */
public class ConnectionStatus {
    public final int errorCode;
    public final String message;

    public ConnectionStatus(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
