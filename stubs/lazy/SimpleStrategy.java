// Stand-in for the Kotlin runtime's unsynchronized lazy mode.
package lazy;

/** The lazy mode that computes the value without locking. */
public final class SimpleStrategy {
    public static final SimpleStrategy INSTANCE = new SimpleStrategy();

    private SimpleStrategy() {
    }
}
