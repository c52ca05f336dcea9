// Stand-in for the injection library's instance factory (not served here): always gives the instance it was made with.
package app.di;

/** Provides one fixed instance. */
public final class InstanceFactory implements ValueProvider {
    public final Object instance;

    /**
     * No null check here, unlike the injection library's InstanceFactory, whose create rejects a
     * null instance.
     */
    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
