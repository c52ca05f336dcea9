// Stand-in for the Pangle reward item (not served here).
package com.bytedance.sdk.openadsdk.api.reward;

/** A reward: amount and name. */
public class PAGRewardItem {
    public final int amount;
    public final String name;

    public PAGRewardItem(int amount, String name) {
        this.amount = amount;
        this.name = name;
    }
}
