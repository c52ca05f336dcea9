// Stand-in for RxJava's Completable (renamed copy): an io.reactivex.Completable over a source.
package s4;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** Completes or fails, with no value. */
public class b extends Completable {
    private final CompletableSource source;

    public b(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
