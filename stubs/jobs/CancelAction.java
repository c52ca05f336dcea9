// Stand-in for a cancel-on-run task: holds the cancellation signal that running it fires.
package jobs;

import android.os.CancellationSignal;

/** Holds a task to cancel. */
public final class CancelAction {
    public final CancellationSignal task;

    public CancelAction(CancellationSignal task) {
        this.task = task;
    }
}
