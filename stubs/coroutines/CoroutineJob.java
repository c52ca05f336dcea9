// Stand-in for the Kotlin coroutines job type that a future adapter waits on.
package coroutines;

/** A running job whose completion can be awaited or cancelled. */
public interface CoroutineJob {
    boolean isCompleted();

    void cancel();
}
