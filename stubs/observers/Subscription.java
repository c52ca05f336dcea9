// Stand-in for RxJava's disposable subscription (renamed copy): wraps the Disposable of a subscribe call.
package observers;

import io.reactivex.disposables.Disposable;

/** The handle of one subscription. */
public final class Subscription implements Disposable {
    private final Disposable disposable;

    public Subscription(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
