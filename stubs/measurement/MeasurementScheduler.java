// Stand-in for the measurement SDK's worker scheduler: work runs on the caller's thread, so every thread counts as the worker.
package measurement;

/** Worker-thread checks. */
public class MeasurementScheduler {
    public void checkOnWorkerThread() {
    }
}
