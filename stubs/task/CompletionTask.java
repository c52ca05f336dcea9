// Stand-in for RxJava's completion action (renamed copy); hands on to io.reactivex.functions.Action.
package task;

/** Runs when a Completable completes. */
public interface CompletionTask extends io.reactivex.functions.Action {
    /**
     * Unlike RxJava's Action.run, this drops "throws Exception", so implementations cannot throw
     * checked exceptions.
     */
    @Override
    void run();
}
