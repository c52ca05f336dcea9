// Stand-in for the ML Kit background executor (not served here): one worker thread; a failing job is logged and dropped.
package app.common;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs jobs off the calling thread. */
public final class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mlkit-background");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable command) {
        worker.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException e) {
                Log.w("BackgroundExecutor", "job failed", e);
            }
        });
    }
}
