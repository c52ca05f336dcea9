// Stand-in for the logging SDK's event kind marker for the event logger.
package eventlog;

/** Kind of an event handed to EventLogger (implemented by the event enums). */
public interface EventLogDetail {
}
