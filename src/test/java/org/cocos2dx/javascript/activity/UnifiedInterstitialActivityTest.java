/*
 * Checks both interstitial paths through the ad SDK's log lines: the static image call used by the
 * game script, and the instance video calls. Each must log its load with the default position ID
 * and reach onAdShow.
 */
package org.cocos2dx.javascript.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnifiedInterstitialActivityTest {

    /**
     * Returns just the message text of every log entry with the given tag, in order; the reward
     * video test uses it as well.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void imageAdLoadsAndShowsFromTheScript() {
        // The static call relies on AppActivity.mainActive, so an AppActivity is created first.
        Robolectric.buildActivity(AppActivity.class).setup();
        UnifiedInterstitialActivity.loadImgAd();
        // Ad callbacks are posted to the main looper, so the looper is run until idle before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logs("VivoAdSDK").get(0).startsWith("loadAd positionId=YOUR_INTERSTITIAL_POSITION_ID"));
        assertTrue(logs("UnifiedInterstitialActivity").contains("onAdShow"));
    }

    @Test
    public void videoAdLoadsWithItsParamsAndPlays() {
        UnifiedInterstitialActivity activity = Robolectric.buildActivity(UnifiedInterstitialActivity.class).setup().get();
        activity.loadVideoAd();
        shadowOf(Looper.getMainLooper()).idle();
        activity.showVideoAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logs("VivoAdSDK").get(0).startsWith("loadVideoAd positionId=YOUR_INTERSTITIAL_VIDEO_POSITION_ID"));
        assertTrue(logs("UnifiedInterstitialActivity").contains("onAdShow"));
        // The toast shows that the video played to its end.
        assertEquals("onVideoCompletion", ShadowToast.getTextOfLatestToast());
    }
}
