// Stand-in for the play-services task type (not served here): completes once, then calls its listeners on their executors.
package async;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result that completes once; listeners without an executor run on the main thread. */
public class AsyncResult {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;
    public boolean canceled;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /**
     * A cancelled task returns null here, where the play-services Task throws
     * CancellationException; a failure comes wrapped in a plain RuntimeException, not Task's
     * RuntimeExecutionException.
     */
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * On a task that is already complete, setResult and setException return false here; the
     * play-services Task throws an IllegalStateException there.
     */
    public boolean setResult(Object value) {
        return finish(value, null, false);
    }

    public boolean setException(Exception e) {
        return finish(null, e, false);
    }

    public boolean cancel() {
        return finish(null, null, true);
    }

    public void copyFrom(AsyncResult other) {
        finish(other.result, other.exception, other.canceled);
    }

    private boolean finish(Object value, Exception e, boolean cancelled) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancelled;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    public AsyncResult addOnSuccessListener(Executor executor, SuccessListener listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public AsyncResult addOnSuccessListener(SuccessListener listener) {
        return addOnSuccessListener(null, listener);
    }

    public AsyncResult addOnCompleteListener(Executor executor, CompletionListener listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public AsyncResult addOnCompleteListener(CompletionListener listener) {
        return addOnCompleteListener(null, listener);
    }

    /** Runs the action on the executor (main thread when null) once complete. */
    public void whenDone(Executor executor, Runnable action) {
        Runnable job = () -> {
            if (executor != null) {
                executor.execute(action);
            } else {
                new Handler(Looper.getMainLooper()).post(action);
            }
        };
        synchronized (lock) {
            if (!complete) {
                pending.add(job);
                return;
            }
        }
        job.run();
    }
}
