// Stand-in for the play-services connection-failed listener interface (not served here).
package common;

/** Told when a service connection fails. */
public interface ConnectionFailedListener {
    void onConnectionFailed(status.ConnectionStatus status);
}
