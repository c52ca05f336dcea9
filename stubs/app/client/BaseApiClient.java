// Stand-in for the play-services API client with a bound service interface (not served here).
package app.client;

/** Client whose service proxy is set by whoever binds it; none is bound here. */
public class BaseApiClient extends BaseClient {
    public Object service;

    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
