// Stand-in for RxJava's observe-on Completable (renamed copy): signals completion on the given scheduler.
package B4;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/** Completes on the scheduler; b(action) subscribes with an action. */
public final class f_2 extends s4.b {
    public f_2(CompletableSource source, Scheduler scheduler, int unused) {
        super(io.reactivex.Completable.wrap(source).observeOn(scheduler));
    }

    public final Disposable b(Action onComplete) {
        return subscribe(onComplete);
    }
}
