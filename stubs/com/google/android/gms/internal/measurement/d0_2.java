// Stand-in for a measurement SDK command (not served here): logs one event locally.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Logs an event. */
public class d0_2 implements Runnable {
    public final j0_2 sdk;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public d0_2(j0_2 sdk, String origin, String name, Bundle params, boolean fromApp) {
        this.sdk = sdk;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        sdk.logEvent(origin, name, params);
    }
}
