// Stand-in for the measurement SDK's event converter: turns bundles into parameter maps and edited events back into parcels.
package measurement;

import android.os.Bundle;

import java.util.HashMap;

import com.google.android.gms.internal.measurement.b;

/** Conversions between event forms. */
public class EventConverter {
    /** Edited events keep their name; their parameters are not carried over. */
    public static EventParcel toEventParcel(b event) {
        return new EventParcel(event.a, new EventParams(new Bundle()), "app", System.currentTimeMillis());
    }

    /** Bundle entries as a map; internal ("_"-prefixed) names only when includeInternal. */
    public static HashMap<String, Object> toParamMap(boolean includeInternal, Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (includeInternal || !key.startsWith("_")) {
                map.put(key, bundle.get(key));
            }
        }
        return map;
    }

    /** The parameter builder takes only its name here; the value is dropped. */
    public void setParamValue(Object paramBuilder, Object value) {
    }
}
