// Stand-in for a script interpreter's native function interface.
package eval;

import script.EvaluationException;
import script.Value;

/** A function callable from scripts. */
public interface ValueFunction {
    Value apply(Interpreter interpreter, Value argument) throws EvaluationException;
}
