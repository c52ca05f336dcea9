// Stand-in for the logging SDK's payload: the event kind and context taken from a builder.
package logging;

import events.LogEventBuilder;

/** One event ready to encode. */
public class LogEventPayload {
    public final Object detail;
    public final Object loggingContext;

    public LogEventPayload(LogEventBuilder builder) {
        this.detail = builder.detail;
        this.loggingContext = builder.loggingContext;
    }
}
