package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the ad SDK's native express listener.
 */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView nativeExpressView);

    void onAdFailed(VivoAdError adError);

    void onAdClick(VivoNativeExpressView nativeExpressView);

    void onAdShow(VivoNativeExpressView nativeExpressView);

    void onAdClose(VivoNativeExpressView nativeExpressView);
}
