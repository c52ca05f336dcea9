// Stand-in for RxJava's timer Completable (renamed copy): completes after DELAY_MS on the given scheduler.
package B4;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/** Completes once the delay has passed. */
public final class k_2 extends s4.b {
    /** The pause before a repeated scan's toast, in milliseconds. */
    public static final long DELAY_MS = 1000L;

    public k_2(TimeUnit unit, Scheduler scheduler) {
        // The delay is fixed here, unlike RxJava's timer, which takes it as an argument.
        super(Completable.timer(unit.convert(DELAY_MS, TimeUnit.MILLISECONDS), unit, scheduler));
    }
}
