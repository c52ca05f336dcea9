// Stand-in for the logging SDK's event builder: the event kind and the context it is logged with.
package events;

/** Event under construction (extended by the SDK's option builders). */
public class LogEventBuilder {
    public Object detail;
    public Object loggingContext;
}
