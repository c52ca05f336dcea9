// Stand-in for RxAndroid's main-thread scheduler accessor (not served): the main looper's scheduler.
package mainthread;

/** The scheduler of the main thread. */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static reactive.Scheduler get() {
        return t4.c_2.a();
    }
}
