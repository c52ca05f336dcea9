// Stand-in for RxJava's dispose-on-run task (renamed copy): holds the resource that running it disposes.
package disposal;

import io.reactivex.disposables.Disposable;

/** Holds a resource to dispose. */
public final class DisposeAction {
    public final Disposable resource;

    public DisposeAction(Disposable resource) {
        this.resource = resource;
    }
}
