// Stand-in for the consent SDK's lazy provider: makes its value once, on the first get().
package consent;

import java.util.concurrent.Callable;

/** Makes a value on first use and hands the same value afterwards. */
public final class LazyProvider {
    private final Callable<?> factory;
    private boolean made;
    private Object value;

    public LazyProvider(Callable<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (!made) {
            try {
                value = factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            made = true;
        }
        return value;
    }
}
