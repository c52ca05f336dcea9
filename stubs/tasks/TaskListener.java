// Stand-in for the task library's continuation: gets the finished task and returns a value or a Task for the next one.
package tasks;

/** Continuation of a Task. */
public interface TaskListener {
    Object onComplete(Task task) throws Exception;
}
