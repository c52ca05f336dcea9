// Stand-in for the app-services core (not served here): one default app over the application context, with its component registry.
package appcore;

import android.content.Context;

/** The default app instance; components are made on first request. */
public class CoreApp {
    private static CoreApp defaultApp;
    public final Context context;
    public final ComponentRuntime componentRuntime;
    private volatile boolean deleted;

    private CoreApp(Context context) {
        this.context = context.getApplicationContext();
        this.componentRuntime = new ComponentRuntime(this.context);
    }

    public static synchronized CoreApp initialize(Context context) {
        if (defaultApp == null) {
            defaultApp = new CoreApp(context);
        }
        return defaultApp;
    }

    /** Initializes from the running application when nobody did so before. */
    public static synchronized CoreApp getDefault() {
        // The app-services library throws whenever nothing was initialized; this stub throws only
        // when no running application can be found.
        if (defaultApp == null) {
            Context app = currentApplication();
            if (app == null) {
                throw new IllegalStateException("Default app is not initialized in this process.");
            }
            defaultApp = new CoreApp(app);
        }
        return defaultApp;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App was deleted");
        }
    }

    /**
     * The library also unregisters a deleted app; here getDefault keeps returning it.
     */
    public void delete() {
        deleted = true;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
