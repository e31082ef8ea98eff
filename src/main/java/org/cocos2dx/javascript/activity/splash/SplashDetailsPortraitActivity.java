/*
 * Loads a portrait splash ad with a fixed position id, a 5000 ms fetch timeout and fixed title and
 * description. The screen finishes when the ad is dismissed or none is returned. Listener events
 * are only logged, with no tips. The ad object is kept in a field so that the no-ad path can also
 * close it. As on the landscape screen, returning after a pause finishes the screen, and back
 * presses are ignored.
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

/**
 * 类功能描述：竖屏开屏广告详见
 *
 */
public class SplashDetailsPortraitActivity extends BaseActivity {

    private boolean isForceMain = false;
    private final static String TAG = SplashDetailsPortraitActivity.class.getSimpleName();
    private SplashAdParams adParams;
    /**
     * Assigned in initView before loadAd, so it is already set when any listener callback runs.
     */
    private VivoSplashAd vivoSplashAd ;

    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError adError) {

            Log.d(TAG, "onNoAD: " + adError.toString());
            goToMainActivity();
            // Runs after finish has been requested, so the activity is already on its way out when
            // the ad is closed.
            vivoSplashAd.close();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initAdParams() {

    }

    private void initPortraitParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_PORTRAIT_POSITION_ID");
        builder.setFetchTimeout(5000);
        builder.setAppTitle("变身我最强");
        builder.setAppDesc("娱乐休闲首选游戏");
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(1);

        adParams = builder.build();
    }

    private void goToMainActivity() {
        finish();
    }

    @Override
    protected void initView() {
        initPortraitParams();
        // initPortraitParams must run first because it builds the adParams passed here.
        vivoSplashAd = new VivoSplashAd(AppActivity.mainActive, splashAdListener, adParams);
        vivoSplashAd.loadAd();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Never cleared, so any pause makes the next onResume finish the screen.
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
     * Empty on purpose in effect: the back press is consumed and the screen stays until the ad
     * callbacks or the onResume check finish it.
     */
    @Override
    public void onBackPressed() {

    }
}
