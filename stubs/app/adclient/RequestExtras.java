// Stand-in for the ad SDK's request extras (not served here): network extras and test device ids.
package app.adclient;

import android.os.Bundle;

import java.util.HashSet;

/** Extras an ad request carries. */
public final class RequestExtras {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<>();
}
