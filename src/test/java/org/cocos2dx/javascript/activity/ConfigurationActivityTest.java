/*
 * Drives ConfigurationActivity's form. A non-numeric time is rejected with a toast and nothing is
 * saved. A valid form saves trimmed values to SettingSp and empties the ad SDK's own preference
 * file. A resume shows the saved values as hints, and the recover button restores the defaults.
 */
package org.cocos2dx.javascript.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.pphy.bswzq.vivo.R;

import org.cocos2dx.javascript.util.SettingSp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {
    private final SettingSp settings = SettingSp.getInstance();

    private void type(ConfigurationActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void savesTypedValuesAndRecoversDefaults() {
        ActivityController<ConfigurationActivity> controller = Robolectric.buildActivity(ConfigurationActivity.class).setup();
        ConfigurationActivity activity = controller.get();
        // Puts an entry in the ad SDK's preference file so that its clearing on save can be
        // observed.
        activity.getSharedPreferences("VivoOpenAdSDK", Context.MODE_PRIVATE).edit().putString("cache", "x").commit();
        // The form does not edit this key, so it shows that saving leaves other settings alone.
        settings.setStringValue("app_desc", "kept");

        type(activity, R.id.et_media_id, " media1 ");
        type(activity, R.id.et_video_interstitial_id, "video2");
        // A non-numeric time must block the whole save.
        type(activity, R.id.et_splash_ad_time, "3s");
        activity.findViewById(R.id.btn_sure).performClick();
        assertEquals("请检查开屏时间或者Banner时间", ShadowToast.getTextOfLatestToast());
        // Nothing was stored, so the getStringValue default of an empty string comes back.
        assertEquals("", settings.getStringValue("media_id"));

        // A negative number passes the check and is stored unchanged, as the -5 below shows.
        type(activity, R.id.et_splash_ad_time, "-5");
        activity.findViewById(R.id.btn_sure).performClick();
        // The spaces around " media1 " are trimmed before saving.
        assertEquals("media1", settings.getStringValue("media_id"));
        assertEquals("video2", settings.getStringValue("interstitial_video_position_id"));
        assertEquals(-5, settings.getInt("splash_ad_time", 0));
        assertEquals("kept", settings.getStringValue("app_desc"));
        // Saving removes every entry in the ad SDK's preference file.
        assertTrue(activity.getSharedPreferences("VivoOpenAdSDK", Context.MODE_PRIVATE).getAll().isEmpty());

        // Hints are refreshed from the stored values when the activity resumes.
        controller.pause().resume();
        assertEquals("配置媒体位：media1", ((EditText) activity.findViewById(R.id.et_media_id)).getHint().toString());

        // Recover writes the defaults and updates the hints at once, with no resume needed.
        activity.findViewById(R.id.btn_recover).performClick();
        assertEquals("YOUR_MEDIA_ID", settings.getStringValue("media_id"));
        assertEquals(3, settings.getInt("splash_ad_time", 0));
        assertEquals(1, settings.getInt("hot_splash", 0));
        assertEquals("配置媒体位：YOUR_MEDIA_ID", ((EditText) activity.findViewById(R.id.et_media_id)).getHint().toString());
    }
}
