package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the ad SDK's rewarded video. It plays nothing: a shown video is reported as watched
 * to its end, later, on the main looper, or as closed by the user before its end once a test's own
 * call has said so.
 */
public class UnifiedVivoRewardVideoAd extends UnifiedAd {
    private static boolean closedEarly;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(params);
        this.listener = listener;
    }

    public static void setClosedEarly(boolean closedBeforeTheEnd) {
        closedEarly = closedBeforeTheEnd;
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onReady() {
        listener.onAdReady();
    }

    /**
     * The activity argument is ignored and no video screen opens, unlike the SDK, which plays the
     * rewarded video full screen.
     */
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
                    if (!closedEarly) {
                        mediaListener.onVideoCompletion();
                    }
                }
                if (!closedEarly) {
                    listener.onRewardVerify();
                }
                listener.onAdClose();
            }
        });
    }
}
