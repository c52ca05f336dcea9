// Stand-in for the task library's Task: completes once with a result or an exception and runs its listeners on their executors.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/** A result that completes once; queued listener entries run when the task is complete and flushed. */
public class Task {
    public final Queue<CompletionListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /**
     * Before completion this returns null; Play services Tasks throw IllegalStateException
     * instead. A failed task throws IllegalStateException here, where Play services throws
     * RuntimeExecutionException.
     */
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Returns false when the task was already complete. */
    public boolean setResult(Object value) {
        return finish(value, null);
    }

    public boolean setException(Exception e) {
        // A null exception becomes a generic IllegalStateException failure here; Play services
        // rejects null with a NullPointerException.
        return finish(null, e != null ? e : new IllegalStateException("Task failed"));
    }

    private boolean finish(Object value, Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
        }
        flushListeners();
        return true;
    }

    /** Hands the task to every queued entry, once, if the task is complete. */
    public void flushListeners() {
        if (!isComplete()) {
            return;
        }
        CompletionListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.onTaskComplete(this);
        }
    }

    public Task addListener(Executor executor, CompletionListenerEntry.Listener listener) {
        listenerQueue.add(new CompletionListenerEntry(executor, listener));
        flushListeners();
        return this;
    }

    /** The continuation runs on executor whatever the outcome; a Task it returns is waited for. */
    public Task chain(Executor executor, TaskListener continuation) {
        return then(executor, continuation, false);
    }

    /** Runs only after success, on the main thread; a failure passes on unchanged. */
    public Task successTask(TaskListener continuation) {
        return then(ExecutorHolder.MAIN_THREAD, continuation, true);
    }

    public Task successTask(Executor executor, TaskListener continuation) {
        return then(executor, continuation, true);
    }

    private Task then(Executor executor, TaskListener continuation, boolean onlyOnSuccess) {
        Task next = new Task();
        addListener(executor, task -> {
            if (onlyOnSuccess && !task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                Object out = continuation.onComplete(task);
                if (out instanceof Task) {
                    ((Task) out).addListener(Runnable::run, done -> {
                        if (done.isSuccessful()) {
                            next.setResult(done.getResult());
                        } else {
                            next.setException(done.getException());
                        }
                    });
                } else {
                    next.setResult(out);
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
