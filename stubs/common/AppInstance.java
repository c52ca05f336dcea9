// Stand-in for the Firebase app instance used by ML Kit (not served here): the running application and its shared components.
package common;

import android.content.Context;

import app.common.ComponentRegistry;

/** The default app: its context and components. */
public class AppInstance {
    private static AppInstance instance;
    private final Context context;

    private AppInstance(Context context) {
        this.context = context;
    }

    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                instance = new AppInstance((Context) app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application", e);
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public Object get(Class<?> type) {
        return ComponentRegistry.getInstance().get(type);
    }
}
