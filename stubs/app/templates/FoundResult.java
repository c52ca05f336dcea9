// Stand-in for a template cache's positive lookup result: the name found and its source.
package app.templates;

/** A template that was found. */
public final class FoundResult extends LookupResult {
    public final String name;
    public final Object source;

    public FoundResult(String name, Object source) {
        this.name = name;
        this.source = source;
    }

    @Override
    public boolean isFound() {
        return true;
    }
}
