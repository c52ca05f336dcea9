// Stand-in for ML Kit's proto event transformer (not served here).
package events;

import java.nio.charset.StandardCharsets;

import transport.PayloadTransformer;

/** Event to payload bytes. */
public final class ProtoTransformers {
    public static final PayloadTransformer PROTO_TRANSFORMER = e -> e instanceof byte[] ? e : String.valueOf(e).getBytes(StandardCharsets.UTF_8);

    private ProtoTransformers() {
    }
}
