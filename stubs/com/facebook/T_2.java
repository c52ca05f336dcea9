// Stand-in for the Audience Network SDK's feature settings (not served here).
package com.facebook;

/** SDK feature state: a loads settings, g tells whether app events are on; c() whether crash reports are on. */
public final class T_2 {
    public static final T_2 a = new T_2();
    public static final T_2 g = new T_2();

    public volatile boolean enabled;
    public volatile boolean loaded;

    public static boolean c() {
        return a.enabled;
    }

    /** Loads the settings; none arrive without network, so features stay off. */
    public void e() {
        loaded = true;
    }

    public boolean a() {
        return enabled;
    }
}
