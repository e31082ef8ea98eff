package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the ad SDK's interstitial ad. It shows nothing: it reports a load and a show through
 * the listeners later, on the main looper.
 */
public class UnifiedVivoInterstitialAd extends UnifiedAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private boolean video;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(params);
        this.listener = listener;
    }

    public void loadVideoAd() {
        video = true;
        load("loadVideoAd");
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onReady() {
        listener.onAdReady(video);
    }

    public void showAd() {
        if (ready) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShow();
                }
            });
        }
    }

    /**
     * The activity argument is ignored and no screen is opened, unlike the SDK, which plays the
     * video ad full screen.
     */
    public void showVideoAd(Activity activity) {
        showAd();
        if (ready && mediaListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mediaListener.onVideoStart();
                    mediaListener.onVideoCompletion();
                }
            });
        }
    }
}
