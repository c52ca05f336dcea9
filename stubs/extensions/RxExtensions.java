// Stand-in for the Rx Kotlin extension addTo: adds a disposable to a container.
package extensions;

import io.reactivex.disposables.Disposable;

/** Adds the disposable to the container and returns it. */
public final class RxExtensions {
    private RxExtensions() {
    }

    public static Disposable addTo(Disposable disposable, u4.b container) {
        container.a(disposable);
        return disposable;
    }
}
