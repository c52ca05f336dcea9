// Stand-in for the ML logging client interface (not served here).
package app.util;

/** Marker for a log transport client. */
public interface LogClient {
}
