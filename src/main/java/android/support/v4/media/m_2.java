/*
 * Reads the MediaBrowserCompat debug log level once, when the class loads.
 */
package android.support.v4.media;

import android.util.Log;

/** Media-browser debug flag. */
public final class m_2 {
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);

    private m_2() {
    }
}
