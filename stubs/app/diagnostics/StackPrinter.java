// Stand-in for the crash-reporting SDK's stack-trace printer.
package app.diagnostics;

/** Writes stack traces and lines to some output. */
public interface StackPrinter {
    void printThrowable(Throwable t);

    void newLine();

    void print(String s);

    void println(String s);
}
