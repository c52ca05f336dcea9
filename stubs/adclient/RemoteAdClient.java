// Stand-in for the ad SDK's remote ad client (not served here): keeps the listener set on it.
package adclient;

import android.os.RemoteException;

/** Holds the paid-event listener attached to a loaded ad; the placeholder ad never pays. */
public class RemoteAdClient {
    public RemoteListener listener;

    public void setListener(RemoteListener listener) throws RemoteException {
        this.listener = listener;
    }
}
