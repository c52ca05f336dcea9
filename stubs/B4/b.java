// Stand-in for RxJava's Completable-from-action (renamed copy): runs the task (Callable, Action or Runnable) per subscriber.
package B4;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/** Completes when the task has run, fails with what it throws. */
public final class b extends s4.b {
    public b(Object task, int unused) {
        super(source(task));
    }

    private static CompletableSource source(Object task) {
        if (task instanceof Callable) {
            return Completable.fromCallable((Callable<?>) task);
        }
        if (task instanceof Action) {
            return Completable.fromAction((Action) task);
        }
        return Completable.fromRunnable((Runnable) task);
    }
}
