// Stand-in for the play-services connection-failed handler.
package connection;

import status.ConnectionStatus;

/** Told when a service connection fails. */
public interface ConnectionHandler {
    void onConnectionFailed(ConnectionStatus status);
}
