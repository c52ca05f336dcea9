// Stand-in for a template engine's URL template source: the URL, its connection and the open stream.
package app.templates;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/** A template read from a URL. */
public final class UrlSource {
    public final URL url;
    public URLConnection connection;
    public InputStream inputStream;

    public UrlSource(URL url, Boolean useCaches) throws IOException {
        this.url = url;
        this.connection = url.openConnection();
        if (useCaches != null) {
            connection.setUseCaches(useCaches);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlSource && url.equals(((UrlSource) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
