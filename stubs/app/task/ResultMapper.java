// Stand-in for the play-services task continuation interface (not served here).
package app.task;

/** Maps a finished task to the next result. */
public interface ResultMapper {
    Object mapResult(AsyncResult result);
}
