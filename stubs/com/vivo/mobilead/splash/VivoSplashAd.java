package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the ad SDK's splash ad. It shows nothing: a load reports the ad present, and the
 * ad dismissed once its five seconds are over, on the main looper. After close it reports nothing.
 */
public class VivoSplashAd {
    private static final long SHOW_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.i("VivoAdSDK", "loadAd " + params);
        final VivoAdError error = VivoAdError.forLoad(params.getPositionId());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                listener.onADPresent();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                }, SHOW_MILLIS);
            }
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
