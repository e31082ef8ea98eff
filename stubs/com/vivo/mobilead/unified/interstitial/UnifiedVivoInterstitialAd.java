package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the ad SDK's interstitial ad. It shows nothing: it reports a load and a show through
 * the listeners later, on the main looper, as an SDK reports from its network.
 */
public class UnifiedVivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    private void load(final boolean video) {
        Log.i("VivoAdSDK", (video ? "loadVideoAd " : "loadAd ") + params);
        final VivoAdError error = VivoAdError.forLoad(params.getPositionId());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onAdFailed(error);
                    return;
                }
                ready = true;
                listener.onAdReady(video);
            }
        });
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
