// Stand-in for the encoders library's object encoder context: named fields of the object being written.
package encoding;

import java.io.IOException;

/** Receives the named fields of one object. */
public interface ValueWriter {
    ValueWriter add(Object value, String name) throws IOException;

    ValueWriter add(long value, String name) throws IOException;
}
