// Stand-in for the play-services connection callbacks interface (not served here).
package app.connection;

import android.os.Bundle;

/** Told when a service connection comes or goes. */
public interface ConnectionHandler {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
