package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the ad SDK's rewarded video. It plays nothing: a shown video is reported as watched
 * to its end, later, on the main looper.
 */
public class UnifiedVivoRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        Log.i("VivoAdSDK", "loadAd " + params);
        final VivoAdError error = VivoAdError.forLoad(params.getPositionId());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onAdFailed(error);
                    return;
                }
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                    mediaListener.onVideoCompletion();
                }
                listener.onRewardVerify();
                listener.onAdClose();
            }
        });
    }
}
