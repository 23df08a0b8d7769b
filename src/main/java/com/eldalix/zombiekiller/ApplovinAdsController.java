/*
 * Keeps one shared instance that creates and holds the banner, interstitial and rewarded AdManager
 * handles from NafCommonSdk. Each init method replaces its handle and registers a listener. The
 * show, hide and destroy methods do nothing until the matching init has run. Listener callbacks
 * report to the Unity object "SDKManager" through UnityPlayer.UnitySendMessage: clicks go to
 * OnAdClick with the ad kind, and rewarded load and close go to onAdLoad and onAdClose.
 */
package com.eldalix.zombiekiller;

import android.app.Activity;
import android.util.Log;

import com.qianxi.os.qx_os_base_sdk.common.ad.AdConfig;
import com.qianxi.os.qx_os_base_sdk.common.ad.AdManager;
import com.qianxi.os.qx_os_base_sdk.common.ad.QxBannerAdListener;
import com.qianxi.os.qx_os_base_sdk.common.ad.QxInterstitialAdListener;
import com.qianxi.os.qx_os_base_sdk.common.ad.QxRewardedAdListener;
import com.qianxi.os.qx_os_base_sdk.shell.proxy.NafCommonSdk;
import com.unity3d.player.UnityPlayer;

public class ApplovinAdsController {

    // Singleton pattern
    private volatile static ApplovinAdsController instance;
    private final static String ZONE_ID_INTERSTITIAL_TEST = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private final static String ZONE_ID_BANNER_TEST = "YOUR_BANNER_AD_UNIT_ID";
    private final static String ZONE_ID_REWARDED_TEST = "YOUR_REWARDED_AD_UNIT_ID";
    // Ad managers
    private AdManager interstitialManager;
    private AdManager bannerManager;
    private AdManager rewardedManager;
    /**
     * Holds the last rewarded event string sent to Unity; each load or close overwrites it.
     */
    private String name;

    // getInstance
    public static ApplovinAdsController getInstance() {
        if(instance == null) {
            // Double-checked locking on the NafCommonSdk class object. The second null test inside
            // the lock keeps two racing threads from each creating an instance.
            synchronized (NafCommonSdk.class) {
                if (instance == null) {
                    instance = new ApplovinAdsController();
                }
            }
        }
        return instance;
    }

    public void initBannerAd(Activity activity) {
        // Calling this again replaces the stored handle; the earlier manager is not destroyed
        // here.
        bannerManager = NafCommonSdk.getInstance().initBannerAd(
                activity, ZONE_ID_BANNER_TEST,
                AdConfig.BannerConfig.BOTTOM, new QxBannerAdListener() {
                    @Override
                    public void onAdLoaded() {
                    }
                    @Override
                    public void onAdClicked() {
                        // A banner click reaches Unity as OnAdClick with type "BannerAd"; load and
                        // load-failure events are not forwarded.
                        ApplovinAdsController.this.ClickAd("BannerAd");
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                });
    }

    public void showBannerAd(String posType) {
        if (bannerManager != null) {
            // The position string is passed through unchanged; before initBannerAd the call is
            // silently skipped.
            bannerManager.show(posType);
        }
    }

    public void hideBannerAd() {
        if (bannerManager != null) {
            bannerManager.hide();
        }
    }

    public void destroyBannerAd() {
        if (bannerManager != null) {
            bannerManager.destroy();
        }
    }

    public void initRewardedAd(Activity activity) {
        rewardedManager = NafCommonSdk.getInstance().initRewardedAd(
                activity, ZONE_ID_REWARDED_TEST, new QxRewardedAdListener() {
                    @Override
                    public void onUserEarnedReward(String type, int amount) {

                    }

                    @Override
                    public void onRewardedAdOpened() {
                        // Opening a rewarded ad is reported to Unity as a click of type
                        // "RewardedAd".
                        ApplovinAdsController.this.ClickAd("RewardedAd");
                    }

                    @Override
                    public void onRewardedAdLoaded() {
                        // Lets Unity know a rewarded ad is ready, so it can call showRewardedAd.
                        ApplovinAdsController.this.RewardedAdLoad();
                    }

                    @Override
                    public void onRewardedAdFailedToLoad(int errorCode) {

                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {

                    }

                    @Override
                    public void onRewardedAdClosed() {
                        ApplovinAdsController.this.RewardedAdClose();
                    }
                });
    }

    public void RewardedAdClose(){
        name = "RewardedAdClose";
        // Sends "RewardedAdClose" to SDKManager.onAdClose.
        UnityPlayer.UnitySendMessage("SDKManager", "onAdClose",name);

    }

    public void RewardedAdLoad(){
        name = "RewardedAdLoaded";
        UnityPlayer.UnitySendMessage("SDKManager", "onAdLoad",name);

    }

    public void ClickAd(String type) {
        Log.d("Android==>", "ClickAd");
        UnityPlayer.UnitySendMessage("SDKManager", "OnAdClick",type);
    }

    public void showRewardedAd(String placement) {
        if (rewardedManager != null) {
            rewardedManager.show(placement);
        }
    }

    public void SendGetLocalLanguage(String languageID){
        Log.d("Android==>", "SendGetLocalLanguage");
        UnityPlayer.UnitySendMessage("SDKManager", "GetLocalLanguage",languageID);

    }


    public void initInterstitialAd(Activity activity) {
        // Of the interstitial events, only clicks reach Unity.
        interstitialManager = NafCommonSdk.getInstance().initInterstitialAd(
                activity, ZONE_ID_INTERSTITIAL_TEST, new QxInterstitialAdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClicked() {
                        ApplovinAdsController.this.ClickAd("InterstitialAd");
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdDisplayFailed(int errorCode) {

                    }
                });
    }

    public void showInterstitialAd(String pos) {
        // Silently skipped until initInterstitialAd has stored a manager.
        if (interstitialManager != null) {
            interstitialManager.show(pos);
        }
    }
}
