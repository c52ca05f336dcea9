// Stand-in for RxJava's Disposable (renamed copy) as returned by a scheduler worker.
package reactivebase;

/** A scheduled piece of work that can be cancelled. */
public interface Cancellable extends io.reactivex.disposables.Disposable {
}
