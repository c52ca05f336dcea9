// Stand-in for ML Kit's JSON event transformer (not served here).
package events;

import java.nio.charset.StandardCharsets;

import transport.PayloadTransformer;

/** Event to JSON bytes. */
public final class EventTransformers {
    public static final PayloadTransformer JSON_TRANSFORMER = e -> String.valueOf(e).getBytes(StandardCharsets.UTF_8);

    private EventTransformers() {
    }
}
