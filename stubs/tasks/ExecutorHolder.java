// Stand-in for the task library's executors: MAIN_THREAD posts to the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Shared executors for task listeners. */
public final class ExecutorHolder {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private ExecutorHolder() {
    }
}
