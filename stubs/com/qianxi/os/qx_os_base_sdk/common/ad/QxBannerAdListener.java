package com.qianxi.os.qx_os_base_sdk.common.ad;

/** Stand-in for the publisher SDK's banner ad listener, which no registry serves. */
public interface QxBannerAdListener {

    void onAdLoaded();

    void onAdClicked();

    void onAdFailedToLoad(int errorCode);
}
