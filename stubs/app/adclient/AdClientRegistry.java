// Stand-in for the ad SDK's client registry singleton (not served here).
package app.adclient;

import com.google.android.gms.internal.ads.j7;

/** Holds the flag store the ad clients read. */
public final class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final j7 flags = new j7();
}
