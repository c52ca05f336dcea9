// Stand-in for RxJava's standard schedulers (renamed copy): the background scheduler timers run on.
package schedulers;

/** The shared background scheduler. */
public final class SchedulerProvider {
    public static final reactive.Scheduler background = M4.e_2.b;

    private SchedulerProvider() {
    }
}
