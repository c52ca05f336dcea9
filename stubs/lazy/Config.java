// Stand-in for the Kotlin runtime's lazy value: computes once from its initializer, locking unless the simple strategy is set.
package lazy;

import functions.Initializer;

/** A value computed on first use. */
public final class Config implements kotlin.Lazy<Object> {
    private static final Object UNSET = new Object();

    public Initializer initializer;
    public Object strategy;
    private volatile Object value = UNSET;

    @Override
    public Object getValue() {
        if (value == UNSET) {
            if (strategy instanceof SimpleStrategy) {
                value = initializer.invoke();
            } else {
                synchronized (this) {
                    if (value == UNSET) {
                        value = initializer.invoke();
                    }
                }
            }
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
