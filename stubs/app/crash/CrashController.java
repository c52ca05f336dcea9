// Stand-in for the crash-reporting SDK's controller: keeps the latest log lines in memory; nothing is written or sent.
package app.crash;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** Holds the in-memory crash log. */
public class CrashController {
    private static final int MAX_LINES = 64;
    private final ArrayDeque<String> lines = new ArrayDeque<>();
    public final Worker worker = new Worker();

    public synchronized void writeLog(long timestamp, String message) {
        if (lines.size() == MAX_LINES) {
            lines.removeFirst();
        }
        lines.addLast(timestamp + " " + message);
    }

    public synchronized List<String> getLog() {
        return new ArrayList<>(lines);
    }

    /** Runs log writes at once (they only touch memory). */
    public static final class Worker {
        public void submit(Runnable task) {
            task.run();
        }
    }
}
