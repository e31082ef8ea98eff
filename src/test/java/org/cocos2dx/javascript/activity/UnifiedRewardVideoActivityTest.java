package org.cocos2dx.javascript.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnifiedRewardVideoActivityTest {

    @Test
    public void scriptGetsTwoWhileLoadingAndOneOnceRewarded() {
        Robolectric.buildActivity(AppActivity.class).setup();
        UnifiedRewardVideoActivity.loadAd();
        UnifiedRewardVideoActivity.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        UnifiedRewardVideoActivity.showAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("window.onAdComplete(\"2\")", "window.onAdComplete(\"1\")"),
                UnifiedInterstitialActivityTest.logs("Cocos2dxJavascriptJavaBridge"));
    }
}
