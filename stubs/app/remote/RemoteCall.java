// Stand-in for a remote API call interface: runs against a client with a result source.
package app.remote;

import android.os.RemoteException;

import app.client.ApiClient;

/** A call made over a client's binder. */
public interface RemoteCall {
    void execute(ApiClient client, Object source) throws RemoteException;
}
