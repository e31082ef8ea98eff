package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the game engine's script bridge. There is no script engine behind it: the script
 * goes to the log, where a run can read what the game's script would have been told.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
