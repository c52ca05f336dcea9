// Stand-in for an injection supplier interface.
package app.inject;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
