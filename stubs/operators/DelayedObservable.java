// Stand-in for RxJava's observe-on Completable (renamed copy): signals completion on the given scheduler.
package operators;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

import observers.Subscription;

/** Completes on the scheduler; subscribe(action) runs the action there. */
public final class DelayedObservable {
    private final Completable completable;

    public DelayedObservable(CompletableSource source, reactive.Scheduler scheduler, int unused) {
        this.completable = Completable.wrap(source).observeOn(scheduler);
    }

    public final Subscription subscribe(Action onComplete) {
        return new Subscription(completable.subscribe(onComplete));
    }
}
