// Stand-in for the consent library's form error (not served here): code and message.
package com.google.android.gms.internal.clearcut;

/** A consent form error. */
public class t0_2 {
    public final int b_3;
    public final String c;

    public t0_2(int code, String message) {
        this.b_3 = code;
        this.c = message;
    }
}
