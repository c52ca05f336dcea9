// Stand-in for the Pangle SDK's local provider factory (not served here).
package com.bytedance.sdk.openadsdk.multipro.aidl.nz;

import com.bytedance.sdk.component.sn.nz.fw_2;

/** The provider bridge of this process. */
public final class fw {
    private fw() {
    }

    public static fw_2 oUa() {
        return new fw_2();
    }
}
