// Stand-in for the measurement SDK's worker scheduler (not served here): checks the calling thread.
package app.config;

/** Once a worker thread is set, work must run on it. */
public class WorkerScheduler {
    public volatile Thread workerThread;

    public void checkOnWorkerThread() {
        Thread worker = workerThread;
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
