package com.qianxi.os.qx_os_base_sdk.common.ad;

/** Stand-in for the publisher SDK's interstitial ad listener, which no registry serves. */
public interface QxInterstitialAdListener {

    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClicked();

    void onAdLeftApplication();

    void onAdClosed();

    void onAdDisplayFailed(int errorCode);
}
