// Stand-in for the play-services Task as seen by completion listeners (not served here).
package app.tasks;

/** The outcome of a finished task. */
public interface AsyncResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
