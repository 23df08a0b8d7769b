package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's bridge to the game's scripts, which no registry serves. It logs
 * one line, "GameObject.Method(message)", for each message that the game would receive.
 */
public class UnityPlayer {

    /**
     * Only logs, where Unity itself calls the method on the named GameObject.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
