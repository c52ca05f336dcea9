// Stand-in for the generated injection component's switching provider (not served here).
package app.di.provider;

import app.di.AppComponent;
import app.di.ValueProvider;

/** Gives the component's root value (id is the slot it stands for). */
public final class SwitchingProvider implements ValueProvider {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        Object root = component.rootProvider;
        return root instanceof ValueProvider ? ((ValueProvider) root).get() : root;
    }
}
