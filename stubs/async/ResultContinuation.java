// Stand-in for the play-services task continuation interface (not served here).
package async;

/** Maps a finished task to the next value. */
public interface ResultContinuation {
    Object then(AsyncResult result) throws Exception;
}
