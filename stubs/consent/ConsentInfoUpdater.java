// Stand-in for the consent SDK's (UMP) consent-info updater: no network; the update settles on "not required" and calls the success listener on the main thread.
package consent;

import consentinfo.ConsentRequirement;
import consentrequest.ConsentRequestParams;

import java.util.concurrent.Executor;

/** Runs consent-information updates. */
public class ConsentInfoUpdater {
    /** Runs the update at once: there is no server to wait for. */
    public final Executor executor = Runnable::run;
    private final ConsentInfo info;

    public ConsentInfoUpdater(ConsentInfo info) {
        this.info = info;
    }

    /**
     * The update itself, run on {@link #executor}: consent is not required, then the success
     * listener (a Runnable) runs on the main thread. onFailure is never called.
     */
    public void update(Object activity, ConsentRequestParams params, Object onSuccess, Object onFailure) {
        synchronized (info.lock) {
            // Always NOT_REQUIRED without a server request, unlike UMP, which asks its server and
            // can report failure.
            info.requirement = ConsentRequirement.NOT_REQUIRED;
            info.updateRequested = false;
        }
        if (onSuccess instanceof Runnable) {
            MainThread.HANDLER.post((Runnable) onSuccess);
        }
    }
}
