/*
 * Each call to onCreate overwrites the public static mainActive with the newest instance. Nothing
 * in this class clears the field, so it keeps that instance until another one is created.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity and the launcher. The game engine is not part of this project, so it shows
 * no game view; every ad call hands mainActive to the ad SDK.
 */
public class AppActivity extends Activity {
    public static AppActivity mainActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActive = this;
    }
}
