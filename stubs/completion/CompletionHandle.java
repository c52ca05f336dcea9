// Stand-in for an SDK completion handle: holds the callback to complete.
package completion;

import continuation.ContinuationHandle;

/** Carries a callback to complete later. */
public class CompletionHandle {
    public final ContinuationHandle callback;

    public CompletionHandle(ContinuationHandle callback) {
        this.callback = callback;
    }
}
