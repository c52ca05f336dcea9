// Stand-in for the play-services Task (not served here): a result computed on an executor and handed to success/failure listeners.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** A running computation; listeners added before or after it ends are called once, on their executor. */
public class PendingTask implements AsyncResult {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception exception;

    public PendingTask(Executor executor, Callable<?> work) {
        executor.execute(() -> {
            Object value = null;
            Exception error = null;
            try {
                value = work.call();
            } catch (Exception e) {
                error = e;
            }
            finish(value, error);
        });
    }

    private void finish(Object value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            result = value;
            exception = error;
            done = true;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public PendingTask addSuccessListener(Executor executor, async.SuccessListener listener) {
        whenDone(() -> {
            if (exception == null) executor.execute(() -> listener.onSuccess(result));
        });
        return this;
    }

    public PendingTask addFailureListener(Executor executor, TaskListener listener) {
        whenDone(() -> {
            if (exception != null) executor.execute(() -> listener.onFailure(exception));
        });
        return this;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return done && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        // Null before completion or after failure, unlike the play-services Task, which throws
        // IllegalStateException or RuntimeExecutionException.
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
