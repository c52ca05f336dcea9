// Stand-in for the crash-reporting SDK's error logger: errors are dropped.
package app.instrument;

/** Logs SDK errors (dropped here). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
    }
}
