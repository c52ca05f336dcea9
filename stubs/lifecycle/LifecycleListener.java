// Stand-in for an SDK lifecycle listener: told when a tracked operation starts and stops.
package lifecycle;

/** Start/stop notifications. */
public interface LifecycleListener {
    void onStarted();

    void onStopped();
}
