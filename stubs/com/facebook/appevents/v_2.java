// Stand-in for the Audience Network SDK's events session (not served here).
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

import com.facebook.internal.c_2;

/** Events of one key waiting to be sent; nothing is sent here. */
public final class v_2 {
    public final c_2 identifiers;
    public final String anonymousId;
    private final List<f_2> events = new ArrayList<>();

    public v_2(c_2 identifiers, String anonymousId) {
        this.identifiers = identifiers;
        this.anonymousId = anonymousId;
    }

    public synchronized void a(f_2 event) {
        events.add(event);
    }

    public synchronized int c() {
        return events.size();
    }
}
