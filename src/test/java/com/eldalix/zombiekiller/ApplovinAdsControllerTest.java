package com.eldalix.zombiekiller;

import static com.eldalix.zombiekiller.AndroidUnityActivityTest.logs;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ApplovinAdsControllerTest {

    private AndroidUnityActivity activity;
    private ViewGroup content;

    @Before
    public void setUp() throws Exception {
        // The controller is process-wide: start each test without ads.
        Field instance = ApplovinAdsController.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(AndroidUnityActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @Test
    public void bannerShowsAfterInitReportsClicksAndHidesAndGoes() {
        activity.ShowBannerAd("bottom");
        // Showing a banner before initBannerAd adds no view.
        assertEquals(0, content.getChildCount());
        activity.initBannerAd();
        activity.ShowBannerAd("bottom");
        View banner = content.getChildAt(0);
        banner.performClick();
        // Only the click reaches the game; the load at init sends the game nothing.
        assertEquals(Arrays.asList("SDKManager.OnAdClick(BannerAd)"), logs("UnityPlayer"));
        activity.HideBannerAd();
        // Hiding keeps the view but makes it GONE, and destroying it then removes it.
        assertEquals(View.GONE, banner.getVisibility());
        activity.DesBannerAd();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void interstitialReportsAClick() {
        activity.InitInterstitialAd();
        activity.ShowInterstitialAd("level1");
        content.getChildAt(0).performClick();
        // The interstitial's load, open and close send the game nothing; only its click does.
        assertEquals(Arrays.asList("SDKManager.OnAdClick(InterstitialAd)"), logs("UnityPlayer"));
    }

    @Test
    public void rewardedAdReportsLoadThenOpenThenClose() {
        activity.initRewardedAd();
        activity.ShowRewardAd("level1");
        // Show plays the rewarded ad through at once without adding a view, and its four callbacks
        // yield these three messages.
        assertEquals(Arrays.asList("SDKManager.onAdLoad(RewardedAdLoaded)", "SDKManager.OnAdClick(RewardedAd)",
                "SDKManager.onAdClose(RewardedAdClose)"), logs("UnityPlayer"));
    }
}
