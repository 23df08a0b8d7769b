/*
 * Runs as a JUnit test so that Robolectric can host the activity; an absent or empty "calls"
 * property only sets the activity up.
 */
package com.eldalix.zombiekiller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * Does the Unity engine's part, which no registry serves: starts the app and AndroidUnityActivity
 * from the manifest, then calls the activity's public methods by name, as Unity's
 * AndroidJavaObject.Call does. The calls come from the system property "calls", ";"-separated,
 * each a method name and at most one argument, e.g. "Pay 3; DoOneShake 500; initBannerAd".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        AndroidUnityActivity activity = Robolectric.buildActivity(AndroidUnityActivity.class).setup().get();
        for (String call : System.getProperty("calls", "").split(";")) {
            // Splitting into at most two parts lets the argument keep its spaces, e.g.
            // "ShowBannerAd top left" gives "top left".
            String[] words = call.trim().split("\\s+", 2);
            if (words[0].isEmpty()) {
                continue;
            }
            Method method = null;
            for (Method candidate : AndroidUnityActivity.class.getMethods()) {
                // Matches on name and argument count only; getMethods also yields inherited public
                // Activity methods, and when several match, the last one listed wins.
                if (candidate.getName().equals(words[0]) && candidate.getParameterCount() == words.length - 1) {
                    method = candidate;
                }
            }
            if (method == null) {
                throw new NoSuchMethodException(call.trim());
            }
            Class<?>[] types = method.getParameterTypes();
            // A long parameter is parsed, so "DoOneShake 500" gives 500L; any other parameter gets
            // the raw string.
            method.invoke(activity, types.length == 0 ? new Object[0]
                    : new Object[] {types[0] == long.class ? Long.valueOf(words[1]) : words[1]});
        }
    }
}
