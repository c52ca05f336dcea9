// Stand-in for the ad SDK's client-side instrumentation reporter: pings are dropped.
package app.reporting;

import android.util.Pair;

/** Reports instrumentation pings (dropped here). */
public final class CsiReporter {
    private CsiReporter() {
    }

    public static void report(Object sink, Object params, String name, Pair... values) {
    }
}
