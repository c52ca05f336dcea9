/*
 * Receives a scheduling result; it writes a warning with the exception when scheduling failed and
 * otherwise does nothing.
 */
package androidx.constraintlayout.core.state;

import android.util.Log;

/** R8-merged lambdas; kind 26: the logging transport's schedule result, a failure is only logged. */
public final class b {
    public final int a;

    public b(int kind) {
        this.a = kind;
    }

    /** error is null when the event was scheduled. */
    public final void onSchedule(Exception error) {
        if (error != null) {
            Log.w("TransportLogger", "Could not schedule a log event", error);
        }
    }
}
