// Stand-in for a template cache's lookup result.
package app.templates;

/** The outcome of looking a template up. */
public abstract class LookupResult {
    public abstract boolean isFound();
}
