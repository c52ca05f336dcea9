// Stand-in for a measurement SDK command (not served here): kind 0 sets a conditional property, kind 2 registers an event listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Command run against the SDK. */
public class U_2 implements Runnable {
    public final j0_2 sdk;
    public final Object arg;
    public final int kind;

    public U_2(j0_2 sdk, Object arg, int kind) {
        this.sdk = sdk;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            sdk.registerOnMeasurementEventListener((f0_2) arg);
        } else {
            sdk.setConditionalProperty((Bundle) arg);
        }
    }
}
