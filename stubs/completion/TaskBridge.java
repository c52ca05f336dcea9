// Stand-in for the task library's bridge: the source that another task's outcome is copied into.
package completion;

import tasks.TaskSource;

/** Links a finished result to a task source. */
public class TaskBridge {
    public final TaskSource source;

    public TaskBridge(TaskSource source) {
        this.source = source;
    }
}
