/*
 * Forwards the application's creation, base-context attach, configuration changes and termination
 * to NafCommonSdk, each after the framework's own handling through super. Android calls
 * attachBaseContext before onCreate, so the SDK receives the base context before its creation
 * hook.
 */
package com.eldalix.zombiekiller;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.qianxi.os.qx_os_base_sdk.shell.proxy.NafCommonSdk;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        NafCommonSdk.getInstance().onApplicationCreate(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        NafCommonSdk.getInstance().onApplicationAttachBaseContextInApplication(this, base);

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        NafCommonSdk.getInstance().onApplicationConfigurationChanged(this, configuration);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NafCommonSdk.getInstance().onApplicationTerminate(this);

    }
}
