// Stand-in for the crash reporter's analytics event listener interface (not served here).
package analytics;

import android.os.Bundle;

/** Receives one analytics event's parameters. */
public interface EventListener {
    void onEvent(Bundle params);
}
