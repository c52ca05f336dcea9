// Stand-in for the measurement SDK's script array value (not served here).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Ordered values; missing slots read as undefined. */
public class d implements n_2 {
    public final List<n_2> values = new ArrayList<>();

    public d(List<n_2> values) {
        if (values != null) {
            this.values.addAll(values);
        }
    }

    public n_2 u(int index) {
        n_2 value = index >= 0 && index < values.size() ? values.get(index) : null;
        return value == null ? n_2.q0 : value;
    }

    /** The indices, in order. */
    public Iterator<Integer> x() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }
}
