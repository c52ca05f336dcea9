// Stand-in for the crash-reporting SDK's exception that prints itself with its causes.
package app.diagnostics;

import java.io.PrintWriter;

/** An exception printed with its whole cause chain. */
public class NestedException extends Exception {
    public NestedException(String message, Throwable cause) {
        super(message, cause);
    }

    public void printTo(PrintWriter out) {
        printStackTrace(out);
    }
}
