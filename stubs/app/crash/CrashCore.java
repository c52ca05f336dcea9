// Stand-in for the crash-reporting SDK's core: its start time and the controller that keeps the log.
package app.crash;

/** The crash reporter's core state. */
public class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller = new CrashController();
}
