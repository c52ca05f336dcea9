// Stand-in for the reactive library's scheduler worker.
package scheduling;

import reactivebase.Cancellable;

/** Runs scheduled work; the returned handle cancels it. */
public abstract class Worker {
    public abstract Cancellable schedule(Runnable run);
}
