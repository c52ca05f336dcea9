// Stand-in for RxJava's CompositeDisposable (renamed copy, final in RxJava): a(d) adds, c() disposes all held ones.
package u4;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A container of disposables, handing on to io.reactivex.disposables.CompositeDisposable. */
public final class b implements Disposable, disposables.DisposableBag {
    private final CompositeDisposable set = new CompositeDisposable();

    public b(int unused) {
    }

    public final boolean a(Disposable disposable) {
        return set.add(disposable);
    }

    @Override
    public final boolean add(Disposable disposable) {
        return set.add(disposable);
    }

    /** Disposes the held disposables; the container stays usable. */
    public final void c() {
        set.clear();
    }

    @Override
    public void dispose() {
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}
