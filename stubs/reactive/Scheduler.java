// Stand-in for RxJava's scheduler (renamed copy): hands its work on to an io.reactivex.Scheduler.
package reactive;

/** A scheduler that runs its work on the wrapped RxJava scheduler. */
public class Scheduler extends io.reactivex.Scheduler {
    public final io.reactivex.Scheduler delegate;

    public Scheduler(io.reactivex.Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
