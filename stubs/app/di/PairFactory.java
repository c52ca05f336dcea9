// Stand-in for a generated injection factory over two inputs (not served here).
package app.di;

import android.util.Pair;

/** Gives its two inputs as a pair. */
public final class PairFactory implements ValueProvider {
    public final ValueProvider first;
    public final Object second;

    public PairFactory(ValueProvider first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return new Pair<>(first.get(), second instanceof ValueProvider ? ((ValueProvider) second).get() : second);
    }
}
