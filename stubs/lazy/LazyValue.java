// Stand-in for the components runtime's lazy provider: asks its provider (an object with a public get()) once, on first get().
package lazy;

/** Memoizes the value of a provider. */
public final class LazyValue {
    private Object provider;
    private Object value;
    private boolean done;

    public LazyValue(Object provider) {
        this.provider = provider;
    }

    public synchronized Object get() {
        if (!done) {
            try {
                value = provider.getClass().getMethod("get").invoke(provider);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
            done = true;
            provider = null;
        }
        return value;
    }
}
