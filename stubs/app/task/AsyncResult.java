// Stand-in for the play-services task type (not served here): the same completing task as async.AsyncResult.
package app.task;

/** A task that completes once. */
public class AsyncResult extends async.AsyncResult {
}
