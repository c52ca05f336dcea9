// Stand-in for ML Kit's context holder (not served here).
package support;

import android.content.Context;

/** The application context a component uses. */
public class ContextOptions {
    public final Context context;

    public ContextOptions(Context context, int unused) {
        this.context = context;
    }
}
