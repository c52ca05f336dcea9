// Stand-in for the play-services task factory helpers (not served here): already-completed results.
package app.results;

import app.task.AsyncResultImpl;

/** Completed results. */
public final class Results {
    private Results() {
    }

    public static AsyncResultImpl forResult(Object value) {
        AsyncResultImpl result = new AsyncResultImpl();
        result.setResult(value);
        return result;
    }

    public static AsyncResultImpl forException(Exception e) {
        AsyncResultImpl result = new AsyncResultImpl();
        result.setException(e);
        return result;
    }
}
