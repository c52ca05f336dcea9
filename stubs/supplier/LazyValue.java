// Stand-in for a memoizing optional supplier: computes once from its callable; present when the value is not null.
package supplier;

import java.util.concurrent.Callable;

/** A value computed once; absent when the callable gives null or fails. */
public final class LazyValue {
    private Callable<?> source;
    private Object value;

    public LazyValue(Callable<?> source) {
        this.source = source;
    }

    private synchronized Object value() {
        if (source != null) {
            try {
                value = source.call();
            } catch (Exception e) {
                value = null;
            }
            source = null;
        }
        return value;
    }

    public boolean isPresent() {
        return value() != null;
    }

    public Object get() {
        Object v = value();
        if (v == null) {
            throw new IllegalStateException("No value present");
        }
        return v;
    }
}
