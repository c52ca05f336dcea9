// Stand-in for the consent SDK's main-thread handler holder.
package consent;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main looper. */
public final class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
