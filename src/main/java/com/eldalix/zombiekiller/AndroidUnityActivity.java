/*
 * Hosts the Unity player and connects it to NafCommonSdk and ApplovinAdsController. onCreate
 * starts SDK init. A successful init starts login, and the login result stores the user's guid in
 * id. Public methods such as Pay, the ad methods and DoOneShake call into the SDK, the ad
 * controller or the system vibrator. SDK payment results go back to the Unity object "SDKManager"
 * through UnityPlayer.UnitySendMessage. Each lifecycle override calls super first and then
 * forwards the same event to NafCommonSdk, and back presses go through the SDK exit flow before
 * the default handling runs.
 */
package com.eldalix.zombiekiller;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import com.qianxi.os.qx_os_base_sdk.common.utils.misc.FLogger;
import com.qianxi.os.qx_os_base_sdk.shell.callback.INafsdkListener;
import com.qianxi.os.qx_os_base_sdk.shell.proxy.NafCommonSdk;
import com.qianxi.os.qx_os_base_sdk.shell.proxy.NafPayParams;
import com.qianxi.os.qx_os_sdk.util.FileUtil;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class AndroidUnityActivity extends UnityPlayerActivity {
    //region sdk calls

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init is requested on each activity creation; login follows only from the initSuc
        // callback below.
        initSdk();
    }

    private void initSdk() {
        NafCommonSdk.getInstance().nafInit(this, new INafsdkListener() {
            @Override
            public void initSuc(String s) {
                // Login starts only after a successful init. initFailed is empty, so after a
                // failed init no login is started from this listener.
                InitLogin();
            }

            @Override
            public void initFailed(String s) {

            }

            @Override
            public void onLoginSuc(String s) {
                FLogger.e(FileUtil.TAG, "收到回调登录成功");
                try {
                    // Only guid is required: without it getString throws, the catch below swallows
                    // it and id keeps its previous value. The other fields may be absent.
                    JSONObject userinfo = new JSONObject(s);
                    String userId = userinfo.optString("userId");
                    String newSign = userinfo.optString("new_sign");
                    String timestamp = userinfo.optString("timestamp");
                    String cp_ext = userinfo.optString("cp_ext");
                    String guid = userinfo.getString("guid");
                    String channelId = userinfo.optString("channelId");
                    String channelVersion = userinfo.optString("channelVersion");
                    String packageId = userinfo.optString("packageId");
                    AndroidUnityActivity.this.id = guid;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onLoginFailed(String s) {

            }

            @Override
            public void onPaySuc(String s) {
                Log.d("Android", "onPaySuc");
                // Unity receives the fixed string "suc" rather than the SDK's result string s, so
                // SDKManager.PaySuc gets no purchase details.
                UnityPlayer.UnitySendMessage("SDKManager", "PaySuc", "suc");
            }

            @Override
            public void onPayFail(String s) {
                Log.d("Android", "onPayFail");
                // As with success, only the fixed string "fail" reaches SDKManager.PayFail.
                UnityPlayer.UnitySendMessage("SDKManager", "PayFail", "fail");
            }

            @Override
            public void onLogout(boolean loggedOut) {

            }

            @Override
            public void onResult(int code, String msg) {

            }

            @Override
            public void onExit() {
                // Calls the superclass handler directly. Calling this.onBackPressed would start
                // nafExit again and never reach the default back handling.
                AndroidUnityActivity.super.onBackPressed();
            }
        });
    }

    public void InitLogin(){
        // Shows the SDK login flow. Its outcome arrives through onLoginSuc or onLoginFailed in the
        // listener registered in initSdk.
        NafCommonSdk.getInstance().nafLogin(this);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the Unity player's own handling, so results from screens the SDK starts also
        // reach the SDK.
        NafCommonSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Order: the SDK's back hook, then the SDK's exit flow; the default back handling runs in
        // onExit, once that flow ends.
        NafCommonSdk.getInstance().onBackPressed(this);
        NafCommonSdk.getInstance().nafExit(this);
    }

    /*----------------------------------Ad Interface-------------------------------------------*/
    public void initBannerAd(){
        // Lowercase entry point that passes this activity as the banner's host.
        InitBannerAd(this);
    }
    public void InitBannerAd(final Activity activity) {
        // Posts the banner setup to the UI thread, so this method returns before the banner
        // manager exists. A ShowBannerAd posted afterwards runs after it because both use the same
        // UI queue.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on UI Thread.
                Log.d("Android", "InitBannerAd");
                ApplovinAdsController.getInstance().initBannerAd(activity);
            }
        });
    }
    public void InitInterstitialAd() {
        Log.d("Android", "InitInterstitialAd");
        // Runs on the caller's thread, unlike the banner methods, which are posted to the UI
        // thread.
        ApplovinAdsController.getInstance().initInterstitialAd(this);
    }
    public void ShowBannerAd(final String position) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on UI Thread.
                Log.d("Android==>", "ShowBannerAd");
                ApplovinAdsController.getInstance().showBannerAd(position);
            }
        });
    }

    public void ShowInterstitialAd(String placement) {
        Log.d("Android==>", "ShowInterstitialAd");
        ApplovinAdsController.getInstance().showInterstitialAd(placement);
    }

    public void HideBannerAd(){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on UI Thread.
                Log.d("Android==>", "HideBannerAd");
                ApplovinAdsController.getInstance().hideBannerAd();
            }
        });
    }

    public void DesBannerAd() {
        // Not posted to the UI thread, unlike showing and hiding the banner.
        ApplovinAdsController.getInstance().destroyBannerAd();
    }

    public void initRewardedAd() {
        Log.d("Android", "initRewardedAd");
        ApplovinAdsController.getInstance().initRewardedAd(this);
    }

    public void SendGetLocalLanguage(){
        Log.d("Android", "SendGetLocalLanguage");
        // Always sends language id "2" back to Unity; the device locale is not read here.
        ApplovinAdsController.getInstance().SendGetLocalLanguage("2");
    }


    public void ShowRewardAd(String placementname) {
        Log.d("Android==>", "ShowRewardAd");
        ApplovinAdsController.getInstance().showRewardedAd(placementname);
    }

    /**
     * Maps PayCode "1".."6" to a price and product id. For example, "3" gives price 599 and id
     * com.eldalix.zombiekiller.690goldcoins. Any other code keeps price 0 and an id ending in "."
     * because productName stays empty.
     */
    public void Pay(String PayCode) {
        Log.d("Android==>", "Pay==>" + PayCode);
        NafPayParams mNafPayparams = new NafPayParams();
        mNafPayparams.setBuyNum(1);
        // productName only feeds productId; the SDK receives the fixed product name set below.
        String productName = "";
        String productId = "";
        int price = 0;
        switch (PayCode) {
            case "1":
                price = 99;
                productId = "com.eldalix.zombiekiller." + (productName = "100goldcoins");
                break;
            case "2":
                price = 299;
                productId = "com.eldalix.zombiekiller." + (productName = "330goldcoins");
                break;
            case "3":
                price = 599;
                productId = "com.eldalix.zombiekiller." + (productName = "690goldcoins");
                break;
            case "4":
                price = 999;
                productId = "com.eldalix.zombiekiller." + (productName = "1200goldcoins");
                break;
            case "5":
                price = 1999;
                productId = "com.eldalix.zombiekiller." + (productName = "2600goldcoins");
                break;
            case "6":
                price = 3999;
                productId = "com.eldalix.zombiekiller." + (productName = "6000goldcoins");

                break;
            default:
                productId = "com.eldalix.zombiekiller." + productName;
                break;
        }
        // Apart from productId, totalPrice, roleId, roleName and time, every field is a fixed
        // value. Both roleId and roleName carry the raw PayCode.
        mNafPayparams.setCallBackUrl("http");
        mNafPayparams.setExtension("");
        mNafPayparams.setOrderId("");
        mNafPayparams.setProductId(productId);
        mNafPayparams.setPartyName("");
        mNafPayparams.setProductName("钻石");
        mNafPayparams.setProductDesc("");//品名描述
        mNafPayparams.setTotalPrice(price);
        mNafPayparams.setRemainCoinNum(100);
        mNafPayparams.setRatio(10);
        mNafPayparams.setPer_price(100);
        mNafPayparams.setRoleId(PayCode);//角色id
        mNafPayparams.setRoleName(PayCode);//角色名字
        mNafPayparams.setServerId(1);//服id
        mNafPayparams.setServerName("1");//服名字
        mNafPayparams.setRoleLevel(0);
        mNafPayparams.setVip("0");
        // Wall-clock milliseconds at the moment the request is built.
        mNafPayparams.setTime(System.currentTimeMillis());

        // The result arrives asynchronously through onPaySuc or onPayFail, which forward it to
        // Unity.
        NafCommonSdk.getInstance().nafPay(this, mNafPayparams);

    }

    public void DoOneShake(long vibrator) {
        Log.d(FileUtil.TAG, "vibrator:" + vibrator);
        Vibrator vibra = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The pattern waits 50 ms and then vibrates for a fifth of the given length. For example,
        // 500 gives a 100 ms buzz after a 50 ms pause; values below 5 give 0 ms because of integer
        // division.
        long[] pattern = {50, vibrator / 5}; // 停止 开启
        // A repeat index of -1 plays the pattern once instead of looping.
        vibra.vibrate(pattern, -1);  // -1 不重复

    }

    public void LaunchCustomerFeedback() {
        Log.d("Android==>", "LaunchCustomerFeedback");
        NafCommonSdk.getInstance().launchCustomerFeedback(this);
    }
    //endregion

    //region life cycle
    @Override
    protected void onStart() {
        // Super runs before the SDK call in every lifecycle override here, so the SDK sees each
        // event after the Unity player has handled it.
        super.onStart();
        NafCommonSdk.getInstance().onStart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NafCommonSdk.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NafCommonSdk.getInstance().onResume(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NafCommonSdk.getInstance().onNewIntent(this, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so that permission requests made by the SDK get their
        // answers.
        NafCommonSdk.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        super.onStop();
        NafCommonSdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NafCommonSdk.getInstance().onDestroy(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        NafCommonSdk.getInstance().onRestart(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        NafCommonSdk.getInstance().onWindowFocusChanged(this, hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        NafCommonSdk.getInstance().onConfigurationChanged(this, newConfig);
    }

    //endregion

}
