// Stand-in for the Audience Network SDK's logger (not served here).
package com.facebook;

/** A logger: a is the log tag, b an optional message prefix. */
public final class f_2 {
    public final String a;
    public final String b;

    public f_2(String tag) {
        this.a = tag;
        this.b = null;
    }
}
