// Stand-in for a deferred action that a posted runnable performs.
package pending;

/** An action run later. */
public interface PendingAction {
    void perform();
}
