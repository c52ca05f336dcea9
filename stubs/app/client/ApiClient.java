// Stand-in for the play-services API client interface (not served here).
package app.client;

/** Marker for clients that calls are made through. */
public interface ApiClient {
}
