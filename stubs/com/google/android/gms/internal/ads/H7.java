// Stand-in for an ad SDK flag group (not served here).
package com.google.android.gms.internal.ads;

/** Flags of banner loading; j gates background loading. */
public final class H7 {
    public static final f7 j = new f7(Boolean.FALSE);

    private H7() {
    }
}
