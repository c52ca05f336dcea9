// Stand-in for the measurement SDK's event-listener wrapper (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import app.analytics.MeasurementEventListener;

/** Hands events on to the wrapped listener. */
public class f0_2 {
    public final MeasurementEventListener listener;

    public f0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        listener.onEvent(origin, name, params, timestampMillis);
    }
}
