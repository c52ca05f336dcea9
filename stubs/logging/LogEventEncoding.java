// Stand-in for the logging SDK's encoder registry: how a payload is written as JSON.
package logging;

import encoding.ValueWriter;
import json.EncoderConfig;

/** Registers the payload encoder. */
public final class LogEventEncoding {
    public static final LogEventEncoding configurer = new LogEventEncoding();

    public static void ensureLoaded() {
    }

    public void configure(EncoderConfig config) {
        config.objectEncoders.put(LogEventPayload.class, (value, writer) -> {
            LogEventPayload payload = (LogEventPayload) value;
            ValueWriter out = (ValueWriter) writer;
            out.add(payload.detail == null ? null : payload.detail.toString(), "event");
            if (payload.loggingContext instanceof LoggingContext) {
                out.add(((LoggingContext) payload.loggingContext).versionName, "sdkVersion");
            }
        });
    }
}
