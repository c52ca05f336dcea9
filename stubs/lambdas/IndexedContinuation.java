// Stand-in for the SDK's merged lambda class: kind 2 runs the remote-config fetch after the cache load.
package lambdas;

import fetch.FetchHandler;
import tasks.Task;
import tasks.TaskListener;

/** Task continuation chosen by kind. */
public final class IndexedContinuation implements TaskListener {
    public final Object target;
    public final long value;
    public final int kind;

    public IndexedContinuation(Object target, long value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object onComplete(Task task) {
        return ((FetchHandler) target).fetch(value);
    }
}
