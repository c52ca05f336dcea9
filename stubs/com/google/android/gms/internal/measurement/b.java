// Stand-in for the measurement SDK's rules-engine event (not served here): name, time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** An event as the rules engine sees it. */
public class b {
    public final String a;
    public final long timestampMillis;
    public final Map<String, Object> params;

    public b(String name, long timestampMillis, Map<String, Object> params) {
        this.a = name;
        this.timestampMillis = timestampMillis;
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b)) {
            return false;
        }
        b other = (b) o;
        return Objects.equals(a, other.a) && timestampMillis == other.timestampMillis && params.equals(other.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, timestampMillis, params);
    }
}
