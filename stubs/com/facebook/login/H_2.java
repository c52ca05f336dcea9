// Stand-in for an Audience Network SDK internal wrapper (not served here).
package com.facebook.login;

/** Wraps one value (a), which may be null. */
public final class H_2 {
    public final Object a;

    public H_2(androidx.core.view.inputmethod.a_2 value) {
        this.a = value;
    }
}
