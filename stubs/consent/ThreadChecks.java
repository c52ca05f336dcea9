// Stand-in for the consent SDK's thread checks: form work must run on the main thread.
package consent;

import android.os.Looper;

/** Thread assertions. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
