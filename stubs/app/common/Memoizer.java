// Stand-in for the ML Kit lazy-value factory (not served here): wraps a callable in a value computed once.
package app.common;

import java.util.concurrent.Callable;

import supplier.LazyValue;

/** Makes memoized values. */
public final class Memoizer {
    private static final Memoizer INSTANCE = new Memoizer();

    public static Memoizer getInstance() {
        return INSTANCE;
    }

    public LazyValue create(Callable<?> source) {
        return new LazyValue(source);
    }
}
