// Stand-in for the data-encoder library's JSON writer context (not served here): writes maps, lists, arrays and plain values.
package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/** Writes one value as JSON; values without a JSON shape are written as strings. */
public class JsonWriterContext {
    public final JsonWriter jsonWriter;
    public final Map encoders;
    public final Map valueEncoders;
    public final Object defaultEncoder;
    public final boolean skipNulls;

    public JsonWriterContext(Writer writer, Map encoders, Map valueEncoders, Object defaultEncoder, boolean skipNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.defaultEncoder = defaultEncoder;
        this.skipNulls = skipNulls;
    }

    public JsonWriterContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getValue() == null && skipNulls) {
                    continue;
                }
                jsonWriter.name(String.valueOf(e.getKey()));
                add(e.getValue());
            }
            jsonWriter.endObject();
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (value.getClass().isArray()) {
            jsonWriter.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            jsonWriter.endArray();
        } else {
            // Encoders are never looked up here; the library picks one by class and throws
            // EncodingException when none fits.
            jsonWriter.value(String.valueOf(value));
        }
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
