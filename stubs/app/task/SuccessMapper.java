// Stand-in for the play-services success continuation interface (not served here).
package app.task;

/** Maps a successful value to the next task. */
public interface SuccessMapper {
    AsyncResultImpl mapSuccess(Object result);
}
