// Stand-in for an SDK executor wrapper: a per-thread flag marking its own threads.
package threading;

/** Marks the threads it runs on. */
public class ThreadFlagTask {
    public final ThreadLocal<Boolean> threadFlag = new ThreadLocal<>();
}
