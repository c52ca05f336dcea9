// Stand-in for the Audience Network SDK's attribution identifiers (not served here).
package com.facebook.internal;

/** Identifiers of the device for app events. */
public class c_2 {
    public final String androidId;

    public c_2(String androidId) {
        this.androidId = androidId;
    }
}
