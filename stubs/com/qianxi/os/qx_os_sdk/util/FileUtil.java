package com.qianxi.os.qx_os_sdk.util;

/** Stand-in for the publisher SDK's file helper, which no registry serves: only its log tag. */
public class FileUtil {

    public static final String TAG = "qx_os_sdk";
}
