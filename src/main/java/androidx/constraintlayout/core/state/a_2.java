/*
 * Builds a Bundle describing one paid ad event from the stored placement and kind, writes it to
 * the debug log and returns it.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;
import android.util.Log;

/**
 * R8-merged lambdas: the app's paid-event handlers of its ads, tagged with the placement name
 * (kind 2: full-screen ads, kind 3: native ads). A paid event is logged with its value.
 */
public final class a_2 {
    public final String b;
    public final int a;

    public a_2(String placement, int kind) {
        this.b = placement;
        this.a = kind;
    }

    /** The ad earned valueMicros in currency; returns the event that was logged. */
    public final Bundle onPaidEvent(long valueMicros, String currency) {
        Bundle event = new Bundle();
        event.putString("placement", b);
        // Only kind 3 is reported as native; every other kind counts as full_screen.
        event.putString("ad_format", a == 3 ? "native" : "full_screen");
        // Micros are converted to currency units, so 1,500,000 gives 1.5.
        event.putDouble("value", valueMicros / 1000000.0);
        event.putString("currency", currency);
        Log.d("PaidEvent", event.toString());
        return event;
    }
}
