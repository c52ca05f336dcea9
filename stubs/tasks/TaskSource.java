// Stand-in for the task library's completion source: completes its Task with a result or an exception.
package tasks;

/** Owner side of a Task. */
public class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        if (!task.setResult(result)) {
            // This throws a plain IllegalStateException; Play services throws its subclass
            // DuplicateTaskCompletionException.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.setException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
