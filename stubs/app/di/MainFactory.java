// Stand-in for the generated injection factory of the root object (not served here).
package app.di;

/** Gives its seven inputs, resolved. */
public final class MainFactory implements ValueProvider {
    public final ValueProvider[] inputs;

    public MainFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e, ValueProvider f, ValueProvider g) {
        this.inputs = new ValueProvider[] {a, b, c, d, e, f, g};
    }

    @Override
    public Object get() {
        Object[] values = new Object[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            values[i] = inputs[i] == null ? null : inputs[i].get();
        }
        return values;
    }
}
