// Stand-in for the play-services task type with continuations (not served here): runs continuations on the given executor.
package app.async;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import async.AsyncResult;
import async.ResultContinuation;

/** A task that can be continued; continuations are ResultContinuation or Callable objects. */
public class PendingResult extends AsyncResult {

    public PendingResultImpl continueWith(Executor executor, Object continuation) {
        PendingResultImpl next = new PendingResultImpl();
        whenDone(executor, () -> {
            try {
                next.setResult(run(continuation, this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public PendingResultImpl continueWithTask(Executor executor, Object continuation) {
        PendingResultImpl next = new PendingResultImpl();
        whenDone(executor, () -> {
            try {
                Object value = run(continuation, this);
                if (value instanceof AsyncResult) {
                    AsyncResult inner = (AsyncResult) value;
                    inner.whenDone(Runnable::run, () -> next.copyFrom(inner));
                } else {
                    next.setResult(value);
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** Continuations of other kinds have nothing to run and pass null on. */
    static Object run(Object continuation, AsyncResult previous) throws Exception {
        if (continuation instanceof ResultContinuation) {
            return ((ResultContinuation) continuation).then(previous);
        }
        if (continuation instanceof Callable) {
            return ((Callable) continuation).call();
        }
        return null;
    }
}
