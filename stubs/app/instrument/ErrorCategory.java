// Stand-in for the crash-reporting SDK's error categories.
package app.instrument;

/** What part of the SDK an error report comes from. */
public enum ErrorCategory {
    FensaTix
}
