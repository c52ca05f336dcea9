// Stand-in for the play-services call status (not served here): code and message.
package app.api;

/** Status of a services call. */
public class ApiStatus {
    public final int statusCode;
    public final String message;

    public ApiStatus(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
