package com.qianxi.os.qx_os_base_sdk.common.utils.misc;

import android.util.Log;

/** Stand-in for the publisher SDK's logger, which no registry serves: it writes to Android's log. */
public class FLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
