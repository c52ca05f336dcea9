// Stand-in for a measurement SDK command (not served here): clears a conditional property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Clears the named conditional property. */
public class V_2 implements Runnable {
    public final j0_2 sdk;
    public final String name;
    public final String origin;
    public final Bundle params;
    public final int kind;

    public V_2(j0_2 sdk, String name, String origin, Bundle params, int kind) {
        this.sdk = sdk;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        sdk.clearConditionalProperty(name);
    }
}
