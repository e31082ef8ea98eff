/*
 * Checks the splash screens. The landscape one builds its load params from SettingSp, falling back
 * to defaults. Each detailed splash must finish when its ad is dismissed, when it is resumed after
 * a pause, and when no ad fills. The plain splash only has to show its layout.
 */
package org.cocos2dx.javascript.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.util.SettingSp;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void fillAgain() {
        VivoAdError.setNoFill(false);
    }

    /**
     * Runs the three ways a detailed splash must end, each on a fresh activity.
     */
    private void assertEnds(Class<? extends Activity> splash) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(splash).setup();
        // Back is ignored while the ad shows, so the activity is still running afterwards.
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        // Five seconds of main-looper time reach the ad's dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("ends when dismissed", controller.get().isFinishing());

        controller = Robolectric.buildActivity(splash).setup();
        // Pausing and then resuming ends the splash at once.
        controller.pause().resume();
        assertTrue("ends on a resume after a pause", controller.get().isFinishing());

        VivoAdError.setNoFill(true);
        // With no fill, the activity is already finishing when setup returns.
        assertTrue("ends with no ad", Robolectric.buildActivity(splash).setup().get().isFinishing());
    }

    private String lastLoad() {
        // Returns the newest message under the ad SDK's tag, which is the most recent load.
        return ShadowLog.getLogsForTag("VivoAdSDK").get(ShadowLog.getLogsForTag("VivoAdSDK").size() - 1).msg;
    }

    @Test
    public void landscapeTakesItsParamsFromSettingsAndEnds() {
        Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        // With nothing stored, the load uses the default position ID, a 3000 ms timeout and the
        // default title and description.
        assertTrue(lastLoad().startsWith("loadAd positionId=YOUR_SPLASH_LANDSCAPE_POSITION_ID, fetchTimeout=3000, appTitle=变身我最强, appDesc=娱乐休闲首选游戏, orientation=2"));

        SettingSp.getInstance().setStringValue("splash_position_id", "splash1");
        SettingSp.getInstance().setIntValue("splash_ad_time", 7);
        SettingSp.getInstance().setStringValue("app_title", "title");
        SettingSp.getInstance().setStringValue("app_desc", "desc");
        Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        // The stored 7 seconds becomes a fetchTimeout of 7000 ms.
        assertTrue(lastLoad().startsWith("loadAd positionId=splash1, fetchTimeout=7000, appTitle=title, appDesc=desc"));

        assertEnds(SplashDetailsLandscapeActivity.class);
    }

    @Test
    public void portraitEnds() {
        assertEnds(SplashDetailsPortraitActivity.class);
    }

    @Test
    public void plainSplashShowsItsLayout() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The content frame holds exactly one child, the splash layout.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
    }
}
