// Stand-in for the injection library's provider interface (not served here).
package app.di;

/** Supplies one value. */
public interface ValueProvider {
    Object get();
}
