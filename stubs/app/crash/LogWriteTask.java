// Stand-in for the crash-reporting SDK's log-write task: one timed line for the controller's log.
package app.crash;

/** Writes one line to the crash log. */
public class LogWriteTask implements Runnable {
    private final CrashController controller;
    private final long timestamp;
    private final String message;

    public LogWriteTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeLog(timestamp, message);
    }
}
