// Stand-in for the remote-config SDK's fetch exception (a refused or throttled fetch).
package configerrors;

/** A fetch that the server side refused. */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
