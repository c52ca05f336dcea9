// Stand-in for the play-services task executor (not served here): runs listener calls on a chosen thread.
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs listener callbacks on the main thread. */
public class TaskRunner implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Runs inline on the main thread; play-services always posts to its handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
