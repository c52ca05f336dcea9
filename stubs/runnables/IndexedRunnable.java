// Stand-in for the SDK's merged runnable class: kind 1 runs the consent-information update.
package runnables;

import consent.ConsentInfoUpdater;
import consentrequest.ConsentRequestParams;

/** Background step chosen by kind. */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final Object activity;
    private final Object params;
    private final Object onSuccess;
    private final Object onFailure;
    private final int kind;

    public IndexedRunnable(Object target, Object activity, Object params, Object onSuccess, Object onFailure, int kind) {
        this.target = target;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ConsentInfoUpdater) target).update(activity, (ConsentRequestParams) params, onSuccess, onFailure);
    }
}
