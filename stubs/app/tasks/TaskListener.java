// Stand-in for the play-services task failure listener interface (not served here).
package app.tasks;

/** Told the exception of a task that failed. */
public interface TaskListener {
    void onFailure(Exception e);
}
