// Stand-in for an SDK result pair: a value and the kind tag saying what it is.
package results;

/** Tagged result (1: pending insert, 2: existing id). */
public class FutureResult {
    public final Object value;
    public final int kind;

    public FutureResult(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
