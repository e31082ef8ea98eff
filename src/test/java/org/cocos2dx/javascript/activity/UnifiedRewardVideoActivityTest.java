/*
 * Checks that every showAd call answers the game script through window.onAdComplete with "1" or
 * "2". "1" follows a loaded video that was watched to its end. "2" follows a show with no ready ad
 * or a video closed early.
 */
package org.cocos2dx.javascript.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnifiedRewardVideoActivityTest {

    @After
    public void watchToTheEnd() {
        // The closed-early switch is static, so it is reset to keep later tests unaffected.
        UnifiedVivoRewardVideoAd.setClosedEarly(false);
    }

    @Test
    public void scriptGetsAnAnswerForEachShow() {
        Robolectric.buildActivity(AppActivity.class).setup();
        UnifiedRewardVideoActivity.loadAd();
        // The load's callback has not run yet, so no ad is ready and this show answers "2".
        UnifiedRewardVideoActivity.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The ad is now loaded and is watched to its end, so this show answers "1".
        UnifiedRewardVideoActivity.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Shown already, so nothing is ready.
        UnifiedRewardVideoActivity.showAd();
        shadowOf(Looper.getMainLooper()).idle();

        // From here the video closes before its end, which answers "2" even though the ad loaded.
        UnifiedVivoRewardVideoAd.setClosedEarly(true);
        UnifiedRewardVideoActivity.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        UnifiedRewardVideoActivity.showAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("window.onAdComplete(\"2\")", "window.onAdComplete(\"1\")",
                        "window.onAdComplete(\"2\")", "window.onAdComplete(\"2\")"),
                UnifiedInterstitialActivityTest.logs("Cocos2dxJavascriptJavaBridge"));
    }
}
