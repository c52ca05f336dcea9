// Stand-in for the measurement SDK's rules-engine runtime (not served here): no rules are loaded, so no event is edited.
package com.google.android.gms.internal.measurement;

import com.fasterxml.jackson.core.util.j_2;

/** Runtime of one app's event rules; c is its event state. */
public class H_2 {
    public final j_2 c;

    public H_2(j_2 state) {
        this.c = state;
    }

    /** Applies the rules to the event; with no rules none apply, so false. */
    public boolean b(b event) throws Y_2 {
        if (event == null) {
            throw new Y_2("No event");
        }
        return false;
    }
}
