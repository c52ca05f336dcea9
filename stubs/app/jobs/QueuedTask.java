// Stand-in for a task of a serial queue: runs on the executor, then lets its owner start the next one.
package app.jobs;

import app.core.ClassTemplateLoader;

import java.util.concurrent.ThreadPoolExecutor;

/** Work run one at a time through its owner's queue. */
public abstract class QueuedTask implements Runnable {
    public ClassTemplateLoader owner;

    public final void executeOnExecutor(ThreadPoolExecutor executor) {
        executor.execute(() -> {
            try {
                run();
            } finally {
                if (owner != null) {
                    owner.executeNext();
                }
            }
        });
    }
}
