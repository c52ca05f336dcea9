// Stand-in for an ad SDK flag group (not served here).
package com.google.android.gms.internal.ads;

/** Flags of CSI reporting; c turns file logging on. */
public final class E7 {
    public static final f7 c = new f7(Boolean.FALSE);

    private E7() {
    }
}
