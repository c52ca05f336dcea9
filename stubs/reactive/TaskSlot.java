// Stand-in for RxJava's sequential disposable (renamed copy): holds the current disposable of a repeating task.
package reactive;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** A slot whose disposable is replaced each time the task is scheduled again. */
public final class TaskSlot extends AtomicReference<Disposable> implements Disposable {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
