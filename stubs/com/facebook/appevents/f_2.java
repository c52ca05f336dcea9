// Stand-in for the Audience Network SDK's app event (not served here).
package com.facebook.appevents;

/** One app event. */
public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
