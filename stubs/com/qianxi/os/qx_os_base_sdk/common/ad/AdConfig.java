package com.qianxi.os.qx_os_base_sdk.common.ad;

import android.view.Gravity;

/** Stand-in for the publisher SDK's ad settings, which no registry serves: banner positions. */
public class AdConfig {

    public static class BannerConfig {
        public static final int BOTTOM = Gravity.BOTTOM;
    }
}
