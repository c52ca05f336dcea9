// Stand-in for a script interpreter's evaluation error.
package script;

/** An error while evaluating a script. */
public class EvaluationException extends Exception {
    public EvaluationException(String message) {
        super(message);
    }
}
