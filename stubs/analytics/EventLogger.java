// Stand-in for the measurement SDK's event logger (not served here): keeps the recent events in memory.
package analytics;

/** Same keeping logger as the config one; nothing leaves the device. */
public class EventLogger extends app.config.EventLogger {
}
