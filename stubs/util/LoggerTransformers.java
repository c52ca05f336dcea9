// Stand-in for ML Kit's logger JSON transformer (not served here).
package util;

import java.nio.charset.StandardCharsets;

import transport.PayloadTransformer;

/** Log record to JSON bytes. */
public final class LoggerTransformers {
    /**
     * Gives the record's toString bytes, not JSON.
     */
    public static final PayloadTransformer JSON_TRANSFORMER = e -> String.valueOf(e).getBytes(StandardCharsets.UTF_8);

    private LoggerTransformers() {
    }
}
