// Stand-in for RxJava's observe-on observer of a Single (renamed copy): delivers the result on the given scheduler.
package F4;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Passes the subscription on at once, and the value or error on the scheduler. */
public final class i_2 implements SingleObserver<Object> {
    private final SingleObserver<Object> downstream;
    private final Scheduler scheduler;

    public i_2(SingleObserver downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposing reaches only upstream here, unlike RxJava, whose dispose also cancels a
        // delivery that is already scheduled.
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        scheduler.scheduleDirect(() -> downstream.onSuccess(value));
    }

    @Override
    public void onError(Throwable e) {
        scheduler.scheduleDirect(() -> downstream.onError(e));
    }
}
