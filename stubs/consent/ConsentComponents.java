// Stand-in for the consent SDK's (UMP) component graph: one set of providers for the app.
package consent;

import android.content.Context;

/** The app's consent objects. */
public final class ConsentComponents {
    private static ConsentComponents instance;

    public final ConsentInfoProvider infoProvider = new ConsentInfoProvider();
    public final LazyProvider statusProvider =
            new LazyProvider(() -> new ConsentStatus((ConsentInfo) infoProvider.provide()));
    public final LazyProvider formManagerProvider = new LazyProvider(() -> new FormManager(this));
    public final LazyProvider webViewProvider = new LazyProvider(FormWebView::new);

    private ConsentComponents() {
    }

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }

    public static ConsentComponents from(Context context) {
        return get(context);
    }
}
