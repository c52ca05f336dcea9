// Stand-in for a script interpreter as a native function sees it: gives the factory that wraps values.
package eval;

/** The interpreter calling a function. */
public interface Interpreter {
    ValueFactory getValueFactory();
}
