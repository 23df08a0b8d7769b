/*
 * Robolectric tests for AndroidUnityActivity that judge each outcome from Android's log: SDK calls
 * appear under "NafCommonSdk", and messages to the game appear under "UnityPlayer". JUnit makes a
 * new test object per test, so each test gets its own freshly set-up activity, and the exact-list
 * checks rely on the log holding only that test's entries.
 */
package com.eldalix.zombiekiller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Vibrator;

import com.qianxi.os.qx_os_base_sdk.shell.callback.INafsdkListener;
import com.qianxi.os.qx_os_base_sdk.shell.proxy.NafCommonSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AndroidUnityActivityTest {

    private final ActivityController<AndroidUnityActivity> controller =
            Robolectric.buildActivity(AndroidUnityActivity.class);
    /**
     * setup() takes the activity through create, start and resume, and SDK init and sign-in have
     * already happened by then.
     */
    private final AndroidUnityActivity activity = controller.setup().get();

    /** The messages logged under tag: UnityPlayer's are what the game receives. */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startSignsInAfterInitAndKeepsTheGuid() throws Exception {
        List<String> sdk = logs("NafCommonSdk");
        // Sign-in is logged right after "nafInit", as "nafLogin " plus the user JSON, and the guid
        // is read from that JSON.
        String login = sdk.get(sdk.indexOf("nafInit") + 1);
        String guid = new JSONObject(login.substring("nafLogin ".length())).getString("guid");
        Field id = AndroidUnityActivity.class.getDeclaredField("id");
        id.setAccessible(true);
        // The activity must keep the login answer's guid in its private field id.
        assertEquals(guid, id.get(activity));
    }

    @Test
    public void lifecycleReachesTheSdk() {
        controller.windowFocusChanged(false);
        controller.newIntent(new Intent());
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // From resumed, this chain passes through restart to destroyed, so onRestart is logged
        // too; containsAll ignores order and repeated entries.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        assertTrue(logs("NafCommonSdk").containsAll(Arrays.asList("onStart", "onResume",
                "onConfigurationChanged", "onWindowFocusChanged", "onNewIntent", "onActivityResult",
                "onRequestPermissionsResult", "onPause", "onStop", "onRestart", "onDestroy")));
    }

    @Test
    public void backRunsTheSdksBackHookThenItsExitWhichClosesTheActivity() {
        activity.onBackPressed();
        List<String> sdk = logs("NafCommonSdk");
        // The back key must reach the SDK's hook and then start its exit flow, as the last two
        // entries, and the activity stays open until the exit is confirmed.
        assertEquals(Arrays.asList("onBackPressed", "nafExit"), sdk.subList(sdk.size() - 2, sdk.size()));
        assertFalse(activity.isFinishing());
        // Confirming calls the SDK's onExit; idling the looper lets any posted main-thread work
        // run before the finishing check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payOrdersTheProductOfTheCodeAndTellsTheGameTheAnswer() throws Exception {
        activity.Pay("3");
        activity.Pay("9");
        // The billing stand-in never pays: the paid answer comes from here.
        Field listener = NafCommonSdk.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((INafsdkListener) listener.get(NafCommonSdk.getInstance())).onPaySuc("paid");
        // Code "3" must order that product at 599, while code "9" still places an order, with an
        // empty product suffix and a price of 0.
        assertTrue(logs("NafCommonSdk").containsAll(Arrays.asList(
                "nafPay com.eldalix.zombiekiller.690goldcoins at 599", "nafPay com.eldalix.zombiekiller. at 0")));
        // The game gets fixed words, not the SDK's strings: PayFail(fail) twice, then PaySuc(suc)
        // for the injected answer.
        assertEquals(Arrays.asList("SDKManager.PayFail(fail)", "SDKManager.PayFail(fail)",
                "SDKManager.PaySuc(suc)"), logs("UnityPlayer"));
    }

    @Test
    public void languageIsSentToTheGame() {
        activity.SendGetLocalLanguage();
        // The game is sent 2 for the test environment's locale.
        assertEquals(Arrays.asList("SDKManager.GetLocalLanguage(2)"), logs("UnityPlayer"));
    }

    @Test
    public void oneShakeVibratesOnceForAFifthOfTheGivenTime() {
        activity.DoOneShake(500);
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        // The pattern is 50 ms off, then 100 ms on (500 / 5); a repeat of -1 means it plays once.
        assertArrayEquals(new long[] {50, 100}, vibrator.getPattern());
        assertEquals(-1, vibrator.getRepeat());
    }

    @Test
    public void customerFeedbackOpensTheSdksScreen() {
        activity.LaunchCustomerFeedback();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
