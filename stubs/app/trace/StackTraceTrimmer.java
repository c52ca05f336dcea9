// Stand-in for the crash-reporting SDK's stack-trace trimmer.
package app.trace;

/** Shortens stack traces kept in a report. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] frames);
}
