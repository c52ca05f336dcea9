// Stand-in for the Pangle rewarded ad interaction listener (not served here).
package com.bytedance.sdk.openadsdk.api.reward;

/** Interaction events of a Pangle rewarded ad. */
public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(int code, String message);
}
