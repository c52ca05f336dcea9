// Stand-in for an SDK progress listener.
package progress;

/** Told of progress from 0 to 1. */
public interface ProgressListener {
    void onProgress(float progress);
}
