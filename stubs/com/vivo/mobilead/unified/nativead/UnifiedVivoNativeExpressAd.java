package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the ad SDK's native express ad: a load hands the listener a placeholder view, later,
 * on the main looper.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("VivoAdSDK", "loadAd " + params);
        final VivoAdError error = VivoAdError.forLoad(params.getPositionId());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onAdFailed(error);
                } else {
                    listener.onAdReady(new VivoNativeExpressView(activity, params, listener));
                }
            }
        });
    }
}
