// Stand-in for the SDK's merged lambda class: kind 23 ends the fetch step with no value; kind 24 is the consent-update failure listener, never called here.
package lambdas;

import tasks.Task;
import tasks.TaskListener;

/** Task continuation chosen by kind. */
public final class IndexedCallback implements TaskListener {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object onComplete(Task task) {
        return Task.forResult(null);
    }
}
