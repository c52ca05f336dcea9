// Stand-in for the play-services task executors (not served here).
package app.tasks;

/** The executor that delivers task results on the main thread. */
public final class TaskThreads {
    public static final TaskRunner MAIN = new TaskRunner();

    private TaskThreads() {
    }
}
