// Stand-in for the consent SDK's (UMP) form presenter: holds the activity, the dismissal listener and the form.
package consent;

import android.app.Activity;

/** Presents a consent form over an activity. */
public class FormPresenter {
    public final Activity activity;
    public final Object listener;
    public ConsentForm form;
    private final ConsentComponents components;

    public FormPresenter(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
        this.components = ConsentComponents.from(activity);
    }

    FormPresenter(ConsentComponents components) {
        this.activity = null;
        this.listener = null;
        this.components = components;
    }

    public ConsentComponents getComponents() {
        return components;
    }
}
