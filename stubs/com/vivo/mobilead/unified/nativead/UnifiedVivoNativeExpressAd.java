package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.UnifiedAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the ad SDK's native express ad: a load hands the listener a placeholder view, later,
 * on the main looper.
 */
public class UnifiedVivoNativeExpressAd extends UnifiedAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(params);
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected void onFailed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void onReady() {
        listener.onAdReady(new VivoNativeExpressView(activity, params, listener));
    }
}
