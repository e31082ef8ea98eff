/*
 * Loads a landscape splash ad and finishes the screen once the ad is dismissed or no ad is
 * returned. Position id, fetch timeout, title and description are read from SettingSp, each with a
 * default. Every listener event is both logged and shown as a tip. Leaving the screen and coming
 * back finishes it, and the back button is ignored.
 */
package org.cocos2dx.javascript.activity.splash;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.activity.BaseActivity;
import org.cocos2dx.javascript.util.SettingSp;

/**
 * 类功能描述：横屏开屏广告详见
 *
 */
public class SplashDetailsLandscapeActivity extends BaseActivity {

    /**
     * Set in onPause and never reset, so once the screen has been paused, the next onResume
     * finishes it.
     */
    private boolean isForceMain = false;
    private final static String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    private SplashAdParams adParams;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            showTip("onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD: " + adError.toString());
            showTip("onNoAD: " + adError.toString());
            // Calls finish directly, with the same effect as goToMainActivity.
            finish();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            showTip("onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            showTip("onADClicked");
        }
    };

    @Override
    protected void initAdParams() {

    }

    private void initLandscapeParams() {
        String positionId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_LANDSCAPE_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(positionId);
        // The value under "splash_ad_time", default 3, is in seconds; setFetchTimeout takes
        // milliseconds, as the portrait screen's 5000.
        int splashAdTime = SettingSp.getInstance().getInt("splash_ad_time", 3);
        builder.setFetchTimeout(splashAdTime * 1000);
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "变身我最强"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        // This screen passes 2 here, where the portrait screen passes 1.
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    private void goToMainActivity() {
        finish();
    }

    @Override
    protected void initView() {
        initLandscapeParams();
        // adParams is read here, so initLandscapeParams has to run first. The ad is built with the
        // static AppActivity.mainActive rather than this activity.
        VivoSplashAd splashAd = new VivoSplashAd(AppActivity.mainActive, splashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    /**
     * The empty body swallows the back press, so the screen closes only through the ad callbacks
     * or the onResume check.
     */
    @Override
    public void onBackPressed() {

    }
}
