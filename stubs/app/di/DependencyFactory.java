// Stand-in for a generated injection factory over the application and its context (not served here).
package app.di;

/** Gives the two inputs it was built from, resolved. */
public final class DependencyFactory implements ValueProvider {
    public final ValueProvider application;
    public final ValueProvider context;

    public DependencyFactory(ValueProvider application, ValueProvider context) {
        this.application = application;
        this.context = context;
    }

    @Override
    public Object get() {
        return new Object[] {application.get(), context.get()};
    }
}
