/*
 * Checks that MyApplication hands attach, create, configuration change and terminate to the SDK in
 * that order. Robolectric already ran the first two when it created the application, and no
 * activity is built, so these four are the only SDK entries.
 */
package com.eldalix.zombiekiller;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void handsItsLifecycleToTheSdk() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        application.onConfigurationChanged(new Configuration());
        application.onTerminate();
        assertEquals(Arrays.asList("onApplicationAttachBaseContextInApplication", "onApplicationCreate",
                        "onApplicationConfigurationChanged", "onApplicationTerminate"),
                AndroidUnityActivityTest.logs("NafCommonSdk"));
    }
}
