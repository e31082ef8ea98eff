/*
 * Loads and shows vivo interstitial ads along two paths. The image path is static. loadImgAd
 * builds imageAdParams once, creates a fresh ad on AppActivity.mainActive and loads it, and the
 * shared listener's onAdReady then shows it at once. The video path belongs to an instance.
 * initAdParams builds videoAdParams, loadVideoAd loads a video ad with mediaListener attached, and
 * showVideoAd must be called separately. Both paths write the one static vivoInterstitialAd field
 * and register the same listener, so the most recent load is the ad that any later show acts on.
 */
package org.cocos2dx.javascript.activity;

import android.util.Log;

import com.pphy.bswzq.vivo.R;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import org.cocos2dx.javascript.AppActivity;

public class UnifiedInterstitialActivity extends BaseActivity {
    private static final String TAG = UnifiedInterstitialActivity.class.getSimpleName();
    /**
     * Built on the first loadImgAd call and reused by every later one, since it is static and only
     * assigned while null.
     */
    private static AdParams imageAdParams;
    /**
     * Assigned only in initAdParams, so that must run before loadVideoAd or the ad is created with
     * null params.
     */
    private AdParams videoAdParams;

    // 插屏
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;

    /**
     * Static so the static loadImgAd can pass it without an activity instance.
     */
    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d(TAG, "onAdFailed: " + error.toString());
        }

        @Override
        public void onAdReady(boolean isFullScreenAd) {
            Log.d(TAG, "onAdReady");
            // Showing here means a caller of loadImgAd never needs a separate show call; the ad
            // appears as soon as it is ready.
            showImgAd();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }
    };


    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showTip("onVideoCached");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            showTip("onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
            showTip("onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
            showTip("onVideoPlay");
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
            showTip("onVideoStart");
        }
    };


    public static void loadImgAd() {
        if (imageAdParams == null) {
            AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            imageAdParams = builder.build();
            Log.d(TAG, "initAdParams: init");
        }
        // Each call creates a new ad object and overwrites the static reference, so only the
        // latest load can be shown.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.mainActive, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    public void loadVideoAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, interstitialAdListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }


    /**
     * The null check covers a show requested before any load has assigned vivoInterstitialAd.
     */
    private static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    public void showVideoAd() {
        if (vivoInterstitialAd != null) {
            // Unlike showImgAd, this passes the activity itself, so it needs a live instance.
            vivoInterstitialAd.showVideoAd(this);
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_unified_interstitial;
    }

    @Override
    protected void initAdParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = builder.build();
    }
    @Override
    protected void initView() {

    }

}
