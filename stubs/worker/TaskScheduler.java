// Stand-in for an SDK task scheduler: runs everything it holds when flushed.
package worker;

/** Pending work that flush() runs. */
public interface TaskScheduler {
    void flush();
}
