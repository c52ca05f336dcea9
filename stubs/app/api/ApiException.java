// Stand-in for the play-services API exception (not served here): a failure with a status code.
package app.api;

/** Failure of a services call, carrying its status. */
public class ApiException extends Exception {
    public final ApiStatus status;

    public ApiException(ApiStatus status) {
        super(status.statusCode + ": " + status.message);
        this.status = status;
    }
}
