// Stand-in for the play-services telemetry service proxy (not served here): calls go to whatever binder it was made with.
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.Z4_2;

/** Binder proxy of the telemetry logging service. */
public class TelemetryServiceProxy extends Z4_2 {
    public TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
