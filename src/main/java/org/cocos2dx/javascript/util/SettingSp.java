/*
 * One instance is created eagerly and wraps the private "setting" SharedPreferences file. Every
 * call looks the file up again through App.getInstance, so the class works only after App.onCreate
 * has run. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.javascript.App;

/**
 * The app's settings, in a preference file of their own, apart from the ad SDK's.
 */
public class SettingSp {
    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    public void setStringValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        // A missing key reads as an empty string.
        return getStringValue(key, "");
    }

    public String getStringValue(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public void setIntValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }
}
