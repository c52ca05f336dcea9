// Stand-in for the ML Kit executor holder's lock (not served here).
package app.common;

/** The lock guarding the shared executors. */
public final class ExecutorHolder {
    public static final Object lock = new Object();

    private ExecutorHolder() {
    }
}
