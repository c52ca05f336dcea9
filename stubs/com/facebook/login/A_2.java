// Stand-in for an Audience Network SDK internal tagged helper (not served here).
package com.facebook.login;

/** A helper tagged with its kind. */
public final class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
