// Stand-in for an SDK deferred task: work run later on a worker thread.
package worker;

/** Deferred work. */
public interface DeferredTask {
    void execute();
}
