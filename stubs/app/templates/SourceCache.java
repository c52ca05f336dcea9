// Stand-in for a template engine's template cache: finds sources through its loader.
package app.templates;

import java.io.IOException;
import java.util.List;

/** Looks template sources up through a loader. */
public class SourceCache {
    public final SourceLoader loader;
    public final boolean localizedLookup;

    public SourceCache(SourceLoader loader, boolean localizedLookup) {
        this.loader = loader;
        this.localizedLookup = localizedLookup;
    }

    public Object findSource(String name) throws IOException {
        return loader.findTemplateSource(name);
    }

    /** The segments from index from to index to, each followed by '/'. */
    public static String joinPath(int from, int to, List<?> segments) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            sb.append(segments.get(i)).append('/');
        }
        return sb.toString();
    }
}
