// Stand-in for RxJava's Single-from-callable (renamed copy): calls the callable for each subscriber.
package F4;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/** A single whose value comes from a callable. */
public final class b<T> extends s4.x<T> {
    public b(Callable<? extends T> callable, int unused) {
        super(Single.fromCallable(callable));
    }
}
