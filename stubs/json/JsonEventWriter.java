// Stand-in for the encoders library's JSON writer: writes values and encoded objects as JSON.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import encoding.ObjectEncoder;
import encoding.ValueWriter;

/** JSON output of plain values, collections, maps and objects with a registered encoder. */
public final class JsonEventWriter implements ValueWriter {
    public final Writer writer;
    private final JsonWriter json;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final ObjectEncoder defaultEncoder;
    private final boolean ignoreNullValues;

    /**
     * The valueEncoders argument is dropped in this stub, unlike the encoders library, which looks
     * a value's type up among its value encoders before its object encoders. Arrays also fall
     * through to the object encoders here, where the library writes them as JSON arrays.
     */
    public JsonEventWriter(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, Object> valueEncoders,
            ObjectEncoder defaultEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.defaultEncoder = defaultEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEventWriter add(Object value) throws IOException {
        writeValue(value);
        return this;
    }

    @Override
    public ValueWriter add(Object value, String name) throws IOException {
        if (value != null || !ignoreNullValues) {
            json.name(name);
            writeValue(value);
        }
        return this;
    }

    @Override
    public ValueWriter add(long value, String name) throws IOException {
        json.name(name).value(value);
        return this;
    }

    public void finish() throws IOException {
        json.flush();
    }

    private void writeValue(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            json.value(value.toString());
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection<?>) value) {
                writeValue(item);
            }
            json.endArray();
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                add(entry.getValue(), String.valueOf(entry.getKey()));
            }
            json.endObject();
        } else {
            ObjectEncoder encoder = objectEncoders.get(value.getClass());
            json.beginObject();
            (encoder != null ? encoder : defaultEncoder).encode(value, this);
            json.endObject();
        }
    }
}
