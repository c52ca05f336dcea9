// Stand-in for a template engine's error message part: the message of a comparison failure.
package engine;

import model.ComparisonException;

/** A message part taken from an exception. */
public final class ErrorDetail {
    public final ComparisonException cause;
    public final int kind;

    public ErrorDetail(ComparisonException cause, int kind) {
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return String.valueOf(cause.getMessage());
    }
}
