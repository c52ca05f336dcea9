// Stand-in for the Kotlin runtime's no-argument function type used as a lazy initializer.
package functions;

/** Produces the value of a lazy. */
public interface Initializer {
    Object invoke();
}
