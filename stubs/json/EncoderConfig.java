// Stand-in for the encoders library's JSON encoder configuration: encoders by type and the null-value rule.
package json;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import encoding.ObjectEncoder;

/** Registered encoders for JSON output. */
public class EncoderConfig {
    public final Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public ObjectEncoder defaultEncoder = (value, writer) -> {
        throw new IOException("No encoder for " + value.getClass().getName());
    };
    public boolean ignoreNullValues;
}
