// Stand-in for RxJava's disposable container (renamed copy).
package disposables;

import io.reactivex.disposables.Disposable;

/** Holds disposables to dispose together. */
public interface DisposableBag {
    boolean add(Disposable disposable);
}
