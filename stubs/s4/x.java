// Stand-in for RxJava's Single (renamed copy): an io.reactivex.Single over a source, with the renamed subscribeOn (c) and subscribe (a).
package s4;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** A single value or error, delivered to one observer. */
public class x<T> extends Single<T> {
    private final SingleSource<T> source;

    public x(SingleSource<T> source) {
        this.source = source;
    }

    /** Subscribes to the source on the given scheduler. */
    public final x<T> c(Scheduler scheduler) {
        return new x<>(subscribeOn(scheduler));
    }

    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
