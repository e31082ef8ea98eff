/*
 * Each flag reads its key through SettingSp.getInt with a default of 0 and counts any nonzero
 * value as on, so both 1 and -1 enable it.
 */
package app.assets;

import org.cocos2dx.javascript.util.SettingSp;

/**
 * Switches read from the app's settings; each is off while unset.
 */
public final class FeatureFlags {
    public static boolean isNewModeEnabled() {
        return SettingSp.getInstance().getInt("new_mode_enabled", 0) != 0;
    }

    public static boolean isAdModeEnabled() {
        return SettingSp.getInstance().getInt("ad_mode_enabled", 0) != 0;
    }
}
