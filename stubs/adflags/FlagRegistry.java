// Stand-in for the ad SDK's flag registry singleton (not served here).
package adflags;

import com.google.android.gms.internal.ads.j7;

/** Holds the flag store. */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final j7 store = new j7();
}
