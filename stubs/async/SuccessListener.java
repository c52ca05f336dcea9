// Stand-in for the play-services task success listener interface (not served here).
package async;

/** Told the result of a task that succeeded. */
public interface SuccessListener {
    void onSuccess(Object result);
}
