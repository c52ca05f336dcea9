// Stand-in for a template engine's template loader interface.
package app.templates;

import java.io.IOException;
import java.io.Reader;

/** Finds, reads and closes template sources. */
public interface SourceLoader {
    Object findTemplateSource(String name) throws IOException;

    long getLastModified(Object source);

    Reader getReader(Object source, String encoding) throws IOException;

    void closeTemplateSource(Object source) throws IOException;
}
