// Stand-in for the Pangle SDK's process mode (not served here).
package com.bytedance.sdk.openadsdk.multipro;

/** qs() tells whether the SDK runs across processes; here it never does. */
public final class oUa_2 {
    private oUa_2() {
    }

    public static boolean qs() {
        return false;
    }
}
