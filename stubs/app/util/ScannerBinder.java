// Stand-in for ML Kit's scanner binder base (not served here).
package app.util;

import android.os.Binder;

/** A binder that names its interface. */
public abstract class ScannerBinder extends Binder {
    public final String descriptor;

    protected ScannerBinder(String descriptor) {
        this.descriptor = descriptor;
    }
}
