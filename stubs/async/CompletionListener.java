// Stand-in for the play-services task completion listener interface (not served here).
package async;

/** Told when a task completes, whatever its outcome. */
public interface CompletionListener {
    void onComplete(AsyncResult result);
}
