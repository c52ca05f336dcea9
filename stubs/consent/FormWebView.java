// Stand-in for the consent SDK's (UMP) form web view: there is no form page to load, so loading reports a failure.
package consent;

import java.util.concurrent.atomic.AtomicReference;

/** Loads a consent form page. */
public class FormWebView {
    public final AtomicReference<FormLoadListener> pendingListener = new AtomicReference<>();

    public void load(FormPresenter presenter, FormLoadListener listener) {
        pendingListener.set(listener);
        FormLoadListener pending = pendingListener.getAndSet(null);
        if (pending != null) {
            pending.onFailure(new ConsentError(1, "No form page to load.").toFormError());
        }
    }
}
