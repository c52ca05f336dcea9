// Stand-in for the ad SDK's stored app settings (not served here).
package com.google.android.gms.internal.ads;

/** App settings json (e) and the time it was last updated (f). */
public final class Nd {
    public final String e;
    public final long f;

    public Nd(String json, long updatedMillis) {
        this.e = json;
        this.f = updatedMillis;
    }
}
