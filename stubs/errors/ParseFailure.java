// Stand-in for a template engine's internal-error exception carrying a code.
package errors;

/** An internal error with a code. */
public final class ParseFailure extends RuntimeException {
    public final int code;

    public ParseFailure(int code) {
        super("Internal error (code " + code + ")");
        this.code = code;
    }
}
