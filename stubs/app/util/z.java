// Stand-in for RxJava's plugin error hook as the scan-from-file screen calls it: fatal errors are rethrown, others reported.
package app.util;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/** Reports a throwable that escaped a subscribe call. */
public final class z {
    private z() {
    }

    public static void k(Throwable error) {
        Exceptions.throwIfFatal(error);
        RxJavaPlugins.onError(error);
    }
}
