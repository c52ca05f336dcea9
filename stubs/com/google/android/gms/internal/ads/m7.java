// Stand-in for the ad SDK's CSI parameter types (not served here).
package com.google.android.gms.internal.ads;

/** Kinds of CSI parameters: b plain, c errors. */
public final class m7 {
    public static final Object b = "plain";
    public static final Object c = "error";

    private m7() {
    }
}
