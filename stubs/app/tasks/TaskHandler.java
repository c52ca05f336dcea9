// Stand-in for the play-services task cancellation listener interface (not served here).
package app.tasks;

/** Told when a task is cancelled. */
public interface TaskHandler {
    void release();
}
