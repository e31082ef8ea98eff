/*
 * Bridges vivo reward video ads to the Cocos script. loadAd builds adParams once, creates a fresh
 * ad on AppActivity.mainActive with the static listeners, starts loading and clears isVideo. The
 * listener's onAdReady then sets isVideo, which showAd requires before showing. Every outcome
 * reaches the script through JavascriptJavaBridge as "1" or "2". isAnswered keeps a show from
 * being answered with "2" after it has already been rewarded.
 */
package org.cocos2dx.javascript.activity;

import android.util.Log;

import com.pphy.bswzq.vivo.R;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnifiedRewardVideoActivity extends BaseActivity {
    private static final String TAG = UnifiedRewardVideoActivity.class.getSimpleName();

    /**
     * Built on the first loadAd call and reused afterwards.
     */
    private static AdParams adParams;

    // 激励视频
    private static boolean isVideo;
    // False from a show until the script has its answer for it.
    private static boolean isAnswered = true;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Static, like every other member here, so script calls can reach it without an activity
     * instance.
     */
    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Marks that a loaded ad can be shown; showAd checks this flag and clears it.
            isVideo = true;
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d(TAG, "onAdFailed: " + error.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            answerUnrewarded();
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            // Set before sending "1" so that the onAdClose following a rewarded view does not also
            // send "2".
            isAnswered = true;
            JavascriptJavaBridge("1");
        }
    };
    // A show that closed or failed before the reward was verified gets "2", once.
    private static void answerUnrewarded() {
        if (!isAnswered) {
            isAnswered = true;
            JavascriptJavaBridge("2");
        }
    }

    /**
     * Posts the call to the GL thread so the script runs on the engine's thread; for "1" it
     * evaluates window.onAdComplete("1"). Callers here pass only "1" or "2".
     */
    public static void JavascriptJavaBridge(final String result){
        Log.d(TAG, "onAdJavascriptJavaBridge");
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.onAdComplete(\""+result+"\")");
            }
        });
    }

    /**
     * Only onVideoError affects the script; the other events only log.
     */
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            // A playback error before the reward is verified ends the show with "2" through the
            // same once-only guard as a close.
            answerUnrewarded();
        }
    };
    /**
     * Only logs; the ad params are built lazily in loadAd instead.
     */
    @Override
    protected void initAdParams() {
        Log.e(TAG, "initAdParams: ");

    }

    public static void loadAd(){
        if (adParams == null){
            AdParams.Builder builder = new AdParams.Builder("YOUR_REWARD_VIDEO_POSITION_ID");
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            adParams = builder.build();
        }
        // A new ad object replaces the previous one on every load.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.mainActive, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
        // Cleared after each load so showAd answers "2" until this load's onAdReady sets the flag.
        isVideo = false;
    }
    public static void showAd(){
        // If nothing is ready, the script gets "2" at once. A shown video answers "1" once the
        // reward is verified, or "2" if it closes or fails first.
        if (!isVideo){
            JavascriptJavaBridge("2");
            return;
        }
        if (vivoRewardVideoAd != null){
            // An ad shows once, so a second show needs a new load.
            isVideo = false;
            isAnswered = false;
            // The ad is shown on AppActivity.mainActive, not on this activity.
            vivoRewardVideoAd.showAd(AppActivity.mainActive);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_unified_reward_video;
    }


}
