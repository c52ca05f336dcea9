// Stand-in for the generated injection component (not served here): the providers it wires.
package app.di;

/** Fields set by the component builder. */
public final class AppComponent {
    public AppComponent self;
    public ValueProvider applicationProvider;
    public Object contextProvider;
    public Object defaultProvider;
    public Object switchingProvider;
    public Object pairProvider;
    public Object contextFactory;
    public Object sharedProvider;
    public Object dependencyFactory;
    public Object aggregateFactory;
    public Object mainFactory;
    public Object rootProvider;
}
