// Stand-in for RxJava's Completable timer factory (renamed copy): a Completable that completes after the timer delay.
package reactive;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

/** Timer factory on the computation scheduler. */
public final class ReactiveTask {
    private ReactiveTask() {
    }

    public static Completable timer(TimeUnit unit) {
        return Completable.timer(unit.convert(B4.k_2.DELAY_MS, TimeUnit.MILLISECONDS), unit, M4.e_2.b);
    }
}
