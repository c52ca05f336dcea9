// Stand-in for an SDK completion callback.
package callbacks;

/** Told that some work is complete. */
public interface Completion {
    void complete();
}
