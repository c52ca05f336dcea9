// Stand-in for the play-services platform lifecycle fragment: holds the lifecycle stage reached and the saved state.
package lifecycle;

import android.os.Bundle;

/** Lifecycle stage (0 none to 5 destroyed) and saved state of a platform-fragment host. */
public class LifecycleFragment {
    public int lifecycleState;
    public Bundle savedState;
}
