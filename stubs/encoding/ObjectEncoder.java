// Stand-in for the encoders library's object encoder: writes one object's fields to a value writer.
package encoding;

import java.io.IOException;

/** Encodes an object of one type. */
public interface ObjectEncoder {
    void encode(Object value, Object writer) throws IOException;
}
