// Stand-in for RxJava's scheduler (renamed copy): hands its work on to an io.reactivex.Scheduler.
package s4;

/** A scheduler that runs its work on the wrapped RxJava scheduler. */
public class w extends reactive.Scheduler {
    public w(io.reactivex.Scheduler delegate) {
        super(delegate);
    }
}
