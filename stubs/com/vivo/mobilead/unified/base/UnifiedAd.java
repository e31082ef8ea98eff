package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in: what the ad SDK's interstitial, rewarded video and native express stand-ins share. A
 * load is reported later, on the main looper, as an SDK reports from its network.
 */
public abstract class UnifiedAd {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected MediaListener mediaListener;
    protected boolean ready;
    private final AdParams params;

    protected UnifiedAd(AdParams params) {
        this.params = params;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load("loadAd");
    }

    protected void load(String call) {
        Log.i("VivoAdSDK", call + " " + params);
        final VivoAdError error = VivoAdError.forLoad(params.getPositionId());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    onFailed(error);
                    return;
                }
                ready = true;
                onReady();
            }
        });
    }

    protected abstract void onFailed(VivoAdError error);

    protected abstract void onReady();
}
