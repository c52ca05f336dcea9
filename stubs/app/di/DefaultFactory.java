// Stand-in for a generated injection factory without dependencies (not served here).
package app.di;

/** Provides itself as the default, dependency-free value. */
public final class DefaultFactory implements ValueProvider {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public Object get() {
        return this;
    }
}
