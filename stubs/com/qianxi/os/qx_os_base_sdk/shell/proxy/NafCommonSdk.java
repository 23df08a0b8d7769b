package com.qianxi.os.qx_os_base_sdk.shell.proxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.qianxi.os.qx_os_base_sdk.common.ad.AdManager;
import com.qianxi.os.qx_os_base_sdk.common.ad.QxBannerAdListener;
import com.qianxi.os.qx_os_base_sdk.common.ad.QxInterstitialAdListener;
import com.qianxi.os.qx_os_base_sdk.common.ad.QxRewardedAdListener;
import com.qianxi.os.qx_os_base_sdk.shell.callback.INafsdkListener;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the publisher's SDK (sign-in, billing, ads, customer feedback), which no registry
 * serves. Init always succeeds and login signs a guest in. Billing answers every order unpaid,
 * and exit asks for a confirmation. Ads are plain "Ad" views (see AdManager), feedback is a Toast,
 * and each lifecycle hook that the app hands on is logged under the tag "NafCommonSdk".
 */
public class NafCommonSdk {

    private static final String TAG = "NafCommonSdk";
    private static final NafCommonSdk instance = new NafCommonSdk();
    private INafsdkListener listener;

    public static NafCommonSdk getInstance() {
        return instance;
    }

    public void nafInit(Activity activity, INafsdkListener listener) {
        Log.d(TAG, "nafInit");
        this.listener = listener;
        listener.initSuc("init");
    }

    public void nafLogin(Activity activity) {
        String guid = UUID.randomUUID().toString();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String user = new JSONObject(Map.of(
                "userId", "guest-" + guid,
                "new_sign", Integer.toHexString((guid + timestamp).hashCode()),
                "timestamp", timestamp,
                "cp_ext", "",
                "guid", guid,
                "channelId", "guest",
                "channelVersion", "1",
                "packageId", activity.getPackageName())).toString();
        Log.d(TAG, "nafLogin " + user);
        listener.onLoginSuc(user);
    }

    /** Billing's stand-in: no order is ever paid. */
    public void nafPay(Activity activity, NafPayParams params) {
        String order = params.productId + " at " + params.totalPrice;
        Log.d(TAG, "nafPay " + order);
        listener.onPayFail("unpaid: " + order);
    }

    /** The exit flow asks on the activity, and answers onExit once the player confirms. */
    public void nafExit(Activity activity) {
        Log.d(TAG, "nafExit");
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onExit())
                .setNegativeButton("Cancel", null).show();
    }

    public void launchCustomerFeedback(Activity activity) {
        Toast.makeText(activity, "Customer feedback would open here", Toast.LENGTH_SHORT).show();
    }

    public AdManager initBannerAd(Activity activity, String unitId, int position,
                                  final QxBannerAdListener listener) {
        listener.onAdLoaded();
        return new AdManager(activity, position) {
            @Override
            protected void clicked() {
                listener.onAdClicked();
            }
        };
    }

    public AdManager initInterstitialAd(Activity activity, String unitId,
                                        final QxInterstitialAdListener listener) {
        listener.onAdLoaded();
        return new AdManager(activity, Gravity.FILL) {
            @Override
            public void show(String placement) {
                listener.onAdOpened();
                super.show(placement);
            }

            @Override
            protected void clicked() {
                listener.onAdClicked();
                destroy();
                listener.onAdClosed();
            }
        };
    }

    /** A rewarded ad plays through at once when shown. */
    public AdManager initRewardedAd(Activity activity, String unitId,
                                    final QxRewardedAdListener listener) {
        listener.onRewardedAdLoaded();
        return new AdManager(activity, Gravity.FILL) {
            @Override
            public void show(String placement) {
                listener.onRewardedAdOpened();
                listener.onUserEarnedReward("reward", 1);
                listener.onRewardedAdClosed();
            }

            @Override
            protected void clicked() {
            }
        };
    }

    public void onApplicationAttachBaseContextInApplication(Application application, Context base) {
        Log.d(TAG, "onApplicationAttachBaseContextInApplication");
    }

    public void onApplicationCreate(Application application) {
        Log.d(TAG, "onApplicationCreate");
    }

    public void onApplicationConfigurationChanged(Application application, Configuration configuration) {
        Log.d(TAG, "onApplicationConfigurationChanged");
    }

    public void onApplicationTerminate(Application application) {
        Log.d(TAG, "onApplicationTerminate");
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult");
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        Log.d(TAG, "onWindowFocusChanged");
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
    }

    public void onBackPressed(Activity activity) {
        Log.d(TAG, "onBackPressed");
    }
}
