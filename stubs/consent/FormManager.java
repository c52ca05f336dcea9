// Stand-in for the consent SDK's (UMP) form manager: no form is ever available here.
package consent;

/** Hands out the available consent form (none) and its presenter. */
public class FormManager {
    public final LazyProvider availableForm = new LazyProvider(() -> null);
    public final LazyProvider presenterProvider;

    public FormManager(ConsentComponents components) {
        presenterProvider = new LazyProvider(() -> new FormPresenter(components));
    }
}
