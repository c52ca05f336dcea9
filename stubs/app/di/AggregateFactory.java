// Stand-in for a generated injection factory with three inputs (not served here).
package app.di;

/** Gives its three inputs, resolved. */
public final class AggregateFactory implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider third;

    public AggregateFactory(ValueProvider first, ValueProvider second, ValueProvider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        return new Object[] {first.get(), second.get(), third.get()};
    }
}
