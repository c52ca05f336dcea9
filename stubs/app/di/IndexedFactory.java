// Stand-in for a generated injection factory (not served here): index 0 gives the application context of its source.
package app.di;

import android.content.Context;

/** Gives its source's value; index 0 turns a Context into its application context. */
public final class IndexedFactory implements ValueProvider {
    public final Object source;
    public final int index;

    public IndexedFactory(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        Object value = source instanceof ValueProvider ? ((ValueProvider) source).get() : source;
        if (index == 0 && value instanceof Context) {
            return ((Context) value).getApplicationContext();
        }
        return value;
    }
}
