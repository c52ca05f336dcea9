// Stand-in for the Pangle SDK's provider address (not served here).
package com.bytedance.sdk.openadsdk.multipro;

/** Base content URI of the SDK's provider. */
public final class Yu_2 {
    public static final String oUa = "content://ads.multiprocess.provider";

    private Yu_2() {
    }
}
