/*
 * A single static field shared across the process; the bitmap stays reachable until something sets
 * the field back to null.
 */
package shared;

import android.graphics.Bitmap;

/** A bitmap handed between screens of the scan flow; null when none is held. */
public final class BitmapHolder {
    public static Bitmap bitmap;

    private BitmapHolder() {
    }
}
