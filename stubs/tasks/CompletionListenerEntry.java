// Stand-in for the task library's completion-listener entry: runs a listener on its executor once the task completes, unless cancelled.
package tasks;

import java.util.concurrent.Executor;

/** One queued listener of a Task with the executor it must run on. */
public final class CompletionListenerEntry {
    public interface Listener {
        void onTaskComplete(Task task);
    }

    public final Executor executor;
    private volatile Listener listener;

    public CompletionListenerEntry(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onTaskComplete(Task task) {
        if (listener == null) {
            return;
        }
        executor.execute(() -> {
            Listener current = listener;
            if (current != null) {
                current.onTaskComplete(task);
            }
        });
    }

    /** After this the listener is never called. */
    public void cancel() {
        listener = null;
    }
}
