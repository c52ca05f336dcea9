// Stand-in for the analytics SDK's log (not served here): the event log's channels, writing to logcat when loggable.
package app.config;

/** Log of the analytics service. */
public class AnalyticsLog extends EventLog {
}
