// Stand-in for the injection library's double-checked caching provider (not served here).
package app.di;

/** Resolves its source once and keeps the value. */
public final class CachedProvider implements ValueProvider {
    private final Object source;
    private volatile Object value;
    private volatile boolean resolved;

    private CachedProvider(Object source) {
        this.source = source;
    }

    /** A source that is a ValueProvider is asked once; any other object is the value itself. */
    public static ValueProvider of(Object source) {
        if (source instanceof CachedProvider) {
            return (CachedProvider) source;
        }
        // Null or plain sources become the value; the library's DoubleCheck instead requires a
        // non-null provider.
        return new CachedProvider(source);
    }

    @Override
    public Object get() {
        if (!resolved) {
            synchronized (this) {
                if (!resolved) {
                    value = source instanceof ValueProvider ? ((ValueProvider) source).get() : source;
                    resolved = true;
                }
            }
        }
        return value;
    }
}
