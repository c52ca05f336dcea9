/*
 * Records each object passed to reportCrash while enabled is true, in a weakly held set that
 * isTracked queries. The error is logged and sent as a FensaTix crash report only when T_2.c()
 * also returns true.
 */
package app.fensatix;

import app.instrument.ErrorCategory;
import app.instrument.ErrorLogger;
import app.report.CrashReporter;
import app.util.Checks;

import com.facebook.T_2;
import com.facebook.w;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ReferenceTracker {
    public static final Set<Object> trackedObjects;
    /**
     * Starts false, so reportCrash returns at once until something sets it.
     */
    public static boolean enabled;

    public static final void reportCrash(Object obj, Throwable error) {
        Checks.checkNotNullParameter(obj, "o");

        if (!enabled) {
            return;
        }

        // The object is recorded even when no report follows.
        trackedObjects.add(obj);
        // Reads the SDK singleton, which initializes its class
        w sdk = w.a;

        if (T_2.c()) {
            ErrorLogger.log(error);
            CrashReporter.createReport(error, ErrorCategory.FensaTix).send();
        }
    }

    public static final boolean isTracked(Object obj) {
        Checks.checkNotNullParameter(obj, "o");
        return trackedObjects.contains(obj);
    }

    static {
        // A WeakHashMap backing means the set does not keep tracked objects alive, and an entry
        // vanishes once its object is collected.
        trackedObjects = Collections.newSetFromMap(new WeakHashMap());
    }
}
