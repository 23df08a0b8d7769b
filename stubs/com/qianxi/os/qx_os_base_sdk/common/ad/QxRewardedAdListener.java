package com.qianxi.os.qx_os_base_sdk.common.ad;

/** Stand-in for the publisher SDK's rewarded ad listener, which no registry serves. */
public interface QxRewardedAdListener {

    void onUserEarnedReward(String type, int amount);

    void onRewardedAdOpened();

    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(int errorCode);

    void onRewardedAdFailedToShow(int errorCode);

    void onRewardedAdClosed();
}
