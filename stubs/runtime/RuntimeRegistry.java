// Stand-in for the transport runtime (not served here): makes transport factories; nothing is sent.
package runtime;

import android.content.Context;

/** The transport runtime of the process. */
public class RuntimeRegistry {
    private static RuntimeRegistry instance;
    public final Context context;

    private RuntimeRegistry(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new RuntimeRegistry(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    public static synchronized RuntimeRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /**
     * The destination argument is ignored here and a fixed new j_2(0, 0) comes back, unlike the
     * transport runtime's newFactory, which builds its factory from the destination it is given.
     */
    public com.fasterxml.jackson.core.util.j_2 newFactory(Object destination) {
        return new com.fasterxml.jackson.core.util.j_2(0, 0);
    }
}
