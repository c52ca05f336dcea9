// Stand-in for the play-services task implementation (not served here).
package app.task;

/** Concrete task. */
public class AsyncResultImpl extends AsyncResult {
}
