// Stand-in for the play-services task success listener interface (not served here).
package app.tasks;

/** Told the result of a task that succeeded. */
public interface TaskObserver {
    void onSuccess(Object result);
}
