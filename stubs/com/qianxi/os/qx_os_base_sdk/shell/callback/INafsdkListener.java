package com.qianxi.os.qx_os_base_sdk.shell.callback;

/**
 * Stand-in for the publisher SDK's listener, which no registry serves: the SDK's answers to init,
 * login, payment, logout and exit.
 */
public interface INafsdkListener {

    void initSuc(String s);

    void initFailed(String s);

    void onLoginSuc(String s);

    void onLoginFailed(String s);

    void onPaySuc(String s);

    void onPayFail(String s);

    void onLogout(boolean loggedOut);

    void onResult(int code, String msg);

    void onExit();
}
