// Stand-in for an SDK loader's connection callback: told when the service it loads through connects or is suspended.
package app.loaders;

/** Connection events of a loader's service. */
public interface LoadCallback {
    void onConnected2();

    void onConnectionSuspended(int cause);
}
