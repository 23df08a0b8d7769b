package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's activity, which no registry serves: a plain Activity, where the
 * engine would show the game.
 */
public class UnityPlayerActivity extends Activity {
}
