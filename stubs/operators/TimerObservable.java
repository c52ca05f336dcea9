// Stand-in for RxJava's timer Completable (renamed copy): completes after the timer delay on the given scheduler.
package operators;

import io.reactivex.Completable;

import java.util.concurrent.TimeUnit;

/** Completes once the delay has passed. */
public final class TimerObservable extends s4.b {
    public TimerObservable(TimeUnit unit, reactive.Scheduler scheduler) {
        super(Completable.timer(unit.convert(B4.k_2.DELAY_MS, TimeUnit.MILLISECONDS), unit, scheduler));
    }
}
