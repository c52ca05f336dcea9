// Stand-in for ML Kit's task queue (not served here): runs tasks on the background executor.
package common;

import app.common.BackgroundExecutor;

/** Runs queued tasks. */
public class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void submit(Runnable task) {
        BackgroundExecutor.INSTANCE.execute(task);
    }
}
